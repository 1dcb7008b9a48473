/*
 * Round-trips game messages through XML. A 24-card deck serialized by ArrayListXML is wrapped in
 * the memorama tag, parsed with ParseMemoria and restored into fresh cards. A move and both
 * answers to a quit message are then parsed. Restored cards are compared with the originals by
 * toString text and location.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Trabajo 8: las cartas, una jugada y la salida van a XML y vuelven */
public class MensajesTest
{
	/**
	 * A 1×1 image is enough because only values and positions are compared.
	 */
	static final Image IMAGEN = new BufferedImage(1,1,BufferedImage.TYPE_INT_RGB);

	static NuevaCartaClick carta(int posic)
	{
		NuevaCartaClick c = new NuevaCartaClick(IMAGEN,IMAGEN,50,75,new Image[10],new Image[4]);
		c.posic = posic;
		return c;
	}

	@Test
	public void mazoJugadaYSalidaIdaYVuelta() throws Exception
	{
		ArrayListXML mazo = new ArrayListXML();
		for (int k = 0;k < 24;k++)
		{
			// Position 23-k differs from deck order, so restoring must follow the stored position;
			// k = 0 carries position 23.
			NuevaCartaClick c = carta(23-k);
			// Even k makes operation cards and odd k makes result cards, so both kinds are
			// serialized.
			if (k % 2 == 0)
				c.ponValores(true,k,99-k,k % 4);
			else
				c.ponValores(false,k*4);
			c.setLocation(30+65*(k%6),30+90*(k/6));
			mazo.add(c);
		}
		// Como lo manda Comunica: envuelto en la etiqueta del recurso
		ParseMemoria p = new ParseMemoria("<memorama>"+mazo+"</memorama>");
		assertTrue(p.sonCartas());
		assertEquals(24,p.cuantasCartas());
		NuevaCartaClick[] otras = new NuevaCartaClick[24];
		for (int k = 0;k < 24;k++)
			otras[k] = carta(k);
		for (int k = 0;k < 24;k++)
		{
			// Returns the position stored for the k-th card and fills the card at that index, here
			// otras[23-k].
			assertEquals(23-k,p.recuperaCartas(k,otras));
			NuevaCartaClick de = (NuevaCartaClick)mazo.get(k);
			assertEquals(de.toString(),otras[23-k].toString());
			assertEquals(de.getLocation(),otras[23-k].getLocation());
		}

		ParseMemoria jugada = new ParseMemoria("<memorama><selec>7</selec></memorama>");
		assertTrue(jugada.esMovimiento());
		assertEquals(7,jugada.cualMov());
		ParseMemoria sale = new ParseMemoria("<memorama><salir ok=\"true\"/></memorama>");
		assertTrue(sale.esSale() && sale.resSale());
		ParseMemoria otro = new ParseMemoria("<memorama><salir ok=\"false\"/></memorama>");
		assertTrue(otro.esSale());
		assertFalse(otro.resSale());
	}
}
