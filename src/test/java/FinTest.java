import static org.junit.Assert.assertEquals;

import java.net.URL;

import org.junit.Test;

/** Trabajo 5: al final se anuncia al ganador o el empate; luego otro juego o salir */
public class FinTest
{
	@Test
	public void ganadorOtroJuegoYEmpateQueSale() throws Exception
	{
		Anfitrion a = Anfitrion.juegaAna("Sumas","Novato",12);
		for (int k = 0;k < 6;k++)
		{
			a.voltea(k);
			a.voltea(k+6);
		}
		SiNoFrame fin = a.dialogo(SiNoFrame.class);
		assertEquals("El ganador es Ana",fin.getTitle());
		Anfitrion.pulsa(fin,"Si");
		a.inicia("Sumas",null,"12");
		a.esperaCartas(12);
		assertEquals(0,a.m.marcador.vePuntos(true));

		// La computadora termina el juego desde su hilo; 0 a 0 es empate y se sale
		new Thread(a.m::termina).start();
		SiNoFrame empate = a.dialogo(SiNoFrame.class,fin);
		assertEquals("El juego quedó empatado",empate.getTitle());
		Anfitrion.pulsa(empate,"No");
		Anfitrion.espera("la página de bienvenida",() -> !a.documentos.isEmpty());
		assertEquals(new URL("http://www.juegos.example"),a.documentos.get(0));
		a.cierra();
	}
}
