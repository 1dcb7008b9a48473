import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Trabajo 4: en cada nivel la computadora (su rival) juega su turno tras un fallo */
public class ComputadoraTest
{
	@Test
	public void juegaEnCadaNivel() throws Exception
	{
		String[] niveles = {"Novato","Intermedio","Experto","Sabio"},
			rivales = {"Pepito","Merlín","Pitágoras","Einstein"};
		for (int n = 0;n < 4;n++)
		{
			Anfitrion a = Anfitrion.juegaAna("Sumas",niveles[n],12);
			assertEquals(rivales[n],a.m.marcador.veNombre(false));
			assertEquals(n,a.m.eligeCom1.checaNivel());
			a.voltea(0);
			a.voltea(1);
			assertFalse(a.m.miTurno);
			// Despierta al hilo de la computadora, que duerme 5 s entre vistazos
			a.m.eligeCom1.interrupt();
			Anfitrion.espera("el turno de "+rivales[n],() -> a.m.miTurno || a.m.marcador.vePuntos(false) > 0);
			a.cierra();
		}
	}
}
