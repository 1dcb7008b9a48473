import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Trabajos 6 y 7: Ana invita (nivel Usuario) y Jorge es el invitado, a través del Prosody del
 * proyecto. Jorge entra primero; Ana reparte y el mazo llega al tablero de Jorge.
 */
public class RedTest
{
	Anfitrion jorge,ana;

	@Before
	public void reparte() throws Exception
	{
		jorge = new Anfitrion("yoInvito","false","jugador1","Jorge","jugador2","Ana","passw","memo-jorge");
		Anfitrion.espera("la conexión de Jorge",() -> jorge.m.com != null);
		Thread.sleep(1000);
		ana = Anfitrion.juegaAna("Sumas","Usuario",12);
		jorge.esperaCartas(12);
		for (int k = 0;k < 12;k++)
		{
			NuevaCartaClick de = ana.m.cartas[k],para = jorge.m.cartas[k];
			assertEquals(de.getLocation(),para.getLocation());
			assertEquals(de.toString(),para.toString());
		}
	}

	@After
	public void cierra() throws Exception
	{
		ana.cierra();
		jorge.cierra();
	}

	/** Quien invita: manda sus jugadas, recibe las del otro, los turnos alternan, y avisa que sale */
	@Test
	public void invitaJuegaYSale() throws Exception
	{
		assertTrue(ana.m.miTurno);
		assertFalse(jorge.m.miTurno);
		ana.voltea(0);
		ana.voltea(1);
		assertFalse(ana.m.miTurno);
		Anfitrion.espera("el turno de Jorge",() -> jorge.m.miTurno);
		assertEquals(0,jorge.m.selecc[0]);
		assertEquals(1,jorge.m.selecc[1]);

		jorge.voltea(3);
		jorge.voltea(9);
		Anfitrion.espera("el par de Jorge en el tablero de Ana",() -> ana.m.marcador.vePuntos(false) == 1);
		assertNull(ana.m.cartas[9].getParent());
		assertEquals(10,ana.m.arrCartas.size());

		new Thread(ana.m::termina).start();
		Anfitrion.pulsa(ana.dialogo(SiNoFrame.class),"No");
		JDialog aviso = jorge.dialogo(JDialog.class);
		assertEquals("Tu camarada ya no da más",((JOptionPane)aviso.getContentPane().getComponent(0)).getMessage());
		Anfitrion.pulsa(aviso,"OK");
		Anfitrion.espera("la salida de Jorge",() -> !jorge.documentos.isEmpty());
	}

	/** El invitado: juega su turno hasta el final, pide otro juego y recibe el nuevo mazo */
	@Test
	public void invitadoGanaYJuegaOtro() throws Exception
	{
		ana.voltea(0);
		ana.voltea(1);
		Anfitrion.espera("el turno de Jorge",() -> jorge.m.miTurno);
		for (int k = 0;k < 6;k++)
		{
			jorge.voltea(k);
			jorge.voltea(k+6);
		}
		SiNoFrame finJorge = jorge.dialogo(SiNoFrame.class);
		assertEquals("El ganador es Jorge",finJorge.getTitle());
		Anfitrion.pulsa(finJorge,"Si");
		SiNoFrame finAna = ana.dialogo(SiNoFrame.class);
		assertEquals("El ganador es Jorge",finAna.getTitle());
		Anfitrion.pulsa(finAna,"Si");
		ana.inicia("Restas",null,"12");
		jorge.esperaCartas(12);
		assertEquals(0,jorge.m.marcador.vePuntos(false));
		for (int k = 0;k < 12;k++)
			assertEquals(ana.m.cartas[k].toString(),jorge.m.cartas[k].toString());
	}
}
