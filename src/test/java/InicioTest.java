/*
 * Runs the inviting player's start-up through the applet harness and then checks the board. A
 * blank name is turned away with a fresh name dialog. A named player then picks subtraction,
 * novice level and 12 cards. The test checks the dealt cards' parent, face-down state and grid
 * spots, and the scoreboard labels.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Label;
import java.awt.Point;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Trabajo 1: quien invita escribe su nombre, elige en la pantalla de inicio y se reparte */
public class InicioTest
{
	@Test
	public void pideNombreYReparteBocaAbajo() throws Exception
	{
		Anfitrion a = new Anfitrion("yoInvito","true","jugador1","@","passw","memo-ana");
		// Pressing Accept while the field is still empty must bring up a second NombreFrame. The
		// second lookup skips the first instance, so a dialog that has not closed yet is not
		// picked up again.
		NombreFrame vacio = a.dialogo(NombreFrame.class);
		Anfitrion.pulsa(vacio,"Aceptar");
		NombreFrame otra = a.dialogo(NombreFrame.class,vacio);
		// A null from texto makes this setText call fail with a NullPointerException.
		SwingUtilities.invokeAndWait(() -> ((JTextField)texto(otra)).setText("Ana"));
		Anfitrion.pulsa(otra,"Aceptar");
		a.inicia("Restas","Novato","12");
		a.esperaCartas(12);

		// Seis cartas por fila desde (30,30), cada 65 px y cada 90 px, todas boca abajo
		Set<Point> lugares = new HashSet<>();
		for (int k = 0;k < 12;k++)
		{
			NuevaCartaClick c = a.m.cartas[k];
			assertTrue(c.getParent() == a.m.panel2);
			assertFalse((Boolean)Anfitrion.campo(c,"destapada"));
			lugares.add(c.getLocation());
		}
		// Locations go into a set first, so any card may sit at any spot; all 12 spots must be
		// filled. For k = 7 the spot is (30+65*1, 30+90*1) = (95,120).
		for (int k = 0;k < 12;k++)
			assertTrue(lugares.contains(new Point(30+65*(k%6),30+90*(k/6))));
		assertEquals(1,a.m.opcion);
		Set<String> marcador = new HashSet<>();
		for (Component c : a.m.marcador.getComponents())
			marcador.add(((Label)c).getText());
		// The asterisk marks whose turn it is, as MarcadorTest shows; Pepito is the novice-level
		// opponent.
		assertTrue(marcador.contains("*Ana"));
		assertTrue(marcador.contains("Pepito"));
		a.cierra();
	}

	/**
	 * Searches only the direct children of the content pane's first component, and returns null if
	 * no JTextField is there.
	 */
	private static Component texto(NombreFrame f)
	{
		for (Component c : ((java.awt.Container)f.getContentPane().getComponent(0)).getComponents())
			if (c instanceof JTextField)
				return c;
		return null;
	}
}
