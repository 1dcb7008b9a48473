import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Las reglas en que descansan los trabajos: las operaciones, el pareo y la memoria de la computadora */
public class ReglasTest
{
	/** Con los topes que usa Memorama y el mazo más grande: 12 resultados distintos */
	@Test
	public void operacionesDeDosCifrasConResultadosDistintos()
	{
		char[] ops = {'+','-','*','/'};
		int[] topes = {100,100,41,100};
		HazOperaciones hop = new HazOperaciones();
		for (int vez = 0;vez < 50;vez++)
			for (int t = 0;t < 4;t++)
			{
				int[] a = new int[12],b = new int[12],r = new int[12];
				hop.generaOperacion(ops[t],a,b,r,12,topes[t]);
				Set<Integer> vistos = new HashSet<>();
				for (int k = 0;k < 12;k++)
				{
					assertTrue(vistos.add(r[k]));
					for (int v : new int[]{a[k],b[k],r[k]})
						assertTrue(v >= 0 && v <= 99);
					int esperado = (t == 0)?a[k]+b[k]:(t == 1)?a[k]-b[k]:(t == 2)?a[k]*b[k]:a[k]/b[k];
					assertEquals(esperado,r[k]);
					if (t == 3)
						assertTrue(b[k] != 0 && r[k]*b[k] == a[k]);
				}
			}
	}

	/** Con 24 cartas: k y k+12 en cualquier orden son par; k y k+11 no */
	@Test
	public void pareaConLaMitadDelMazo() throws Exception
	{
		Anfitrion a = Anfitrion.juegaAna("Sumas","Novato",24);
		a.m.selecc = new int[]{15,3};
		assertTrue(a.m.compara());
		assertEquals(1,a.m.marcador.vePuntos(true));
		assertTrue(a.m.miTurno);
		a.m.selecc = new int[]{4,15};
		assertFalse(a.m.compara());
		assertFalse(a.m.miTurno);
		a.cierra();
	}

	@Test
	public void memoriaDeLaComputadora() throws Exception
	{
		Memorama m = new Memorama();
		CompSelect c = m.eligeCom1;
		c.cambiaNivel(2);
		assertEquals(2,c.checaNivel());
		c.cambiaNivel(5);
		assertEquals(-1,c.checaNivel());

		// Cupo 2: la carta más vieja se olvida; las operaciones (< nCartas/2) van aparte
		m.nCartas = 24;
		for (int[] par : new int[][]{{1,13},{2,14},{10,22}})
		{
			m.selecc = par;
			c.guardaOpRes(2);
		}
		assertEquals(List.of(2,10),Anfitrion.campo(c,"cartasOpe"));
		assertEquals(List.of(14,22),Anfitrion.campo(c,"cartasRes"));

		for (int k = 0;k < 24;k++)
		{
			m.cartas[k] = MensajesTest.carta(k);
			m.arrCartas.add(m.cartas[23-k]);
		}
		Method busca = CompSelect.class.getDeclaredMethod("buscaOpRes",int.class);
		busca.setAccessible(true);
		assertEquals(m.arrCartas.indexOf(m.cartas[22]),busca.invoke(c,10));
		assertEquals(m.arrCartas.indexOf(m.cartas[2]),busca.invoke(c,14));
		assertEquals(50,busca.invoke(c,1));
		c.vaciaArreglos();
		assertEquals(50,busca.invoke(c,10));
	}
}
