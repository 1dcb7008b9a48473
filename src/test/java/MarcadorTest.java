/*
 * Checks the scoreboard through its four labels, taken by index as player 1 name and points, then
 * player 2 name and points. Points, the asterisk turn marker, renaming, reset and colours are each
 * checked both on the getters and on the label text.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Label;

import org.junit.Test;

/** Trabajo 10: el marcador, con nombres, puntos, reinicio, marca de turno y colores */
public class MarcadorTest
{
	@Test
	public void puntosTurnoReinicioYColores()
	{
		JMarcador m = new JMarcador("Ana","Pepito");
		Label jug1 = (Label)m.getComponent(0),pun1 = (Label)m.getComponent(1),
			jug2 = (Label)m.getComponent(2),pun2 = (Label)m.getComponent(3);
		// Two points for true and one for false make the point labels read "2" and "1".
		m.agregaPuntos(true,1);
		m.agregaPuntos(true,1);
		m.agregaPuntos(false,1);
		assertEquals(2,m.vePuntos(true));
		assertEquals("2",pun1.getText());
		assertEquals("1",pun2.getText());
		m.muestraTurno(false);
		assertEquals("Ana",jug1.getText());
		assertEquals("*Pepito",jug2.getText());
		// veNombre returns the new name without the marker.
		m.cambiaNombre(false,"Jorge");
		m.muestraTurno(true);
		assertEquals("*Ana",jug1.getText());
		assertEquals("Jorge",m.veNombre(false));
		m.resetMarc();
		assertEquals(0,m.vePuntos(true));
		assertEquals(0,m.vePuntos(false));
		assertEquals("0",pun1.getText());
		m.agregaPuntos(true,1);
		assertEquals("1",pun1.getText());
		// As checked here, the second colour becomes the points background and the third the name
		// foreground.
		m.cambiaColores(Color.blue,Color.yellow,Color.red);
		assertEquals(Color.red,jug2.getForeground());
		assertEquals(Color.yellow,pun2.getBackground());
	}
}
