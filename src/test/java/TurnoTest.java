/*
 * Checks one scoring turn and one missed turn for the inviting player. Cards 2 and 8 (k and k+6)
 * are a pair, so they leave the board, score a point and keep the turn. Cards 0 and 1 are not a
 * pair, so they turn face down, stay on the board, and the asterisk moves to the opponent.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Label;

import org.junit.Test;

/** Trabajo 3: un par sale del tablero y da punto; un fallo voltea las cartas y pasa el turno */
public class TurnoTest
{
	@Test
	public void parPuntuaYFalloPasaElTurno() throws Exception
	{
		Anfitrion a = Anfitrion.juegaAna("Sumas","Novato",12);
		a.voltea(2);
		a.voltea(8);
		assertNull(a.m.cartas[2].getParent());
		assertNull(a.m.cartas[8].getParent());
		assertEquals(10,a.m.arrCartas.size());
		assertEquals(1,a.m.marcador.vePuntos(true));
		assertTrue(a.m.miTurno);

		a.voltea(0);
		a.voltea(1);
		assertFalse(a.m.miTurno);
		assertFalse((Boolean)Anfitrion.campo(a.m.cartas[0],"destapada"));
		assertSame(a.m.panel2,a.m.cartas[1].getParent());
		assertEquals(0,a.m.marcador.vePuntos(false));
		assertEquals("*Pepito",((Label)a.m.marcador.getComponent(2)).getText());
		a.cierra();
	}
}
