/*
 * Deals a 12-card game for each operation type. Card k must be an operation card tagged with type
 * t, and card k+6 a result card holding that operation's value.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Trabajo 2: un mazo por tipo de operación; la carta k lleva la operación y k+6 su resultado */
public class RepartoTest
{
	@Test
	public void reparteCadaTipoDeOperacion() throws Exception
	{
		String[] tipos = {"Sumas","Restas","Multiplicaciones","Divisiones"};
		for (int t = 0;t < 4;t++)
		{
			Anfitrion a = Anfitrion.juegaAna(tipos[t],"Novato",12);
			for (int k = 0;k < 6;k++)
			{
				NuevaCartaClick op = a.m.cartas[k],res = a.m.cartas[k+6];
				assertTrue(op.operacion);
				assertFalse(res.operacion);
				assertTrue(op.toString().contains("<tipo t=\""+t+"\"/>"));
				int x = op.vop1,y = op.vop2;
				int esperado = (t == 0)?x+y:(t == 1)?x-y:(t == 2)?x*y:x/y;
				assertEquals(tipos[t],esperado,res.vre);
				// The product check confirms the two operands give this result under
				// multiplication as well; x=7, y=2 would give 3, and 3*2 is not 7.
				if (t == 3)
					assertEquals(x,res.vre*y);
			}
			a.cierra();
		}
	}
}
