/*
 * Exercises the Jabber bean against a live server. One account sends an XML-laden message to
 * another, and a login with a wrong password must deliver nothing. A host that does not resolve
 * must only log an error, and a roster request must list both accounts. System.out is swapped for
 * a UTF-8 capture buffer because those outcomes are checked in the printed text, and the original
 * stream is restored in finally.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import mx.norraria.ccmat.beans.JBTest;

import org.junit.Test;

/** Trabajo 9: el bean de Jabber contra el Prosody del proyecto */
public class JabberTest
{
	/**
	 * Markup, an ampersand and a non-ASCII letter only come back intact if sending escapes them
	 * and receiving decodes UTF-8.
	 */
	static final String XML = "<memorama><salir ok=\"true\"/></memorama> & ñ";

	@Test
	public void mandaRecibeRechazaYListaElRoster() throws Exception
	{
		PrintStream antes = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida,true,"UTF-8"));
		try
		{
			JBTest jorge = new JBTest("Jorge","memo-jorge","memorama.example","memorama");
			List<String> llegados = new ArrayList<>();
			jorge.addActionListener(e -> llegados.add(e.getActionCommand()+"|"+jorge.leeMensaje()));
			JBTest ana = new JBTest("Ana","memo-ana","memorama.example","memorama");
			// The pause lets both logins settle before the first send.
			Thread.sleep(500);
			ana.mensaje("Jorge","memorama",XML,"memorama.example");
			Anfitrion.espera("el mensaje de Ana",() -> !llegados.isEmpty());
			assertEquals("Mensaje|"+XML,llegados.get(0));

			// Absence is asserted by waiting 1.5 s and then checking that the count is still 1.
			JBTest intruso = new JBTest("Ana","equivocada","memorama.example","otro");
			intruso.mensaje("Jorge","memorama","no debe llegar","memorama.example");
			Thread.sleep(1500);
			assertEquals(1,llegados.size());

			// Un equipo que no se resuelve deja el bean sin conexión, sin excepción al entrar ni al enviar
			new JBTest("Ana","memo-ana","nohay.example","memorama").mensaje("Jorge","memorama","x","memorama.example");
			assertTrue(salida.toString().contains("Error en el nombre del equipo"));

			new JBTest("Luis","memo-luis","memorama.example","memorama").recuperaRoster();
			Anfitrion.espera("el roster",() -> salida.toString().contains("Roster Reemplazado"));
			String roster = salida.toString();
			// Keeps only the text from the first roster line on, so jids printed earlier cannot
			// satisfy the checks.
			roster = roster.substring(roster.indexOf("Roster Reemplazado"));
			assertTrue(roster.contains("jid='ana@memorama.example'"));
			assertTrue(roster.contains("jid='jorge@memorama.example'"));
			assertTrue(salida.toString().contains("CLDebug: Conectado"));
			assertTrue(salida.toString().contains("PLDebug: Envio del paquete"));
		}
		finally
		{
			System.setOut(antes);
		}
	}
}
