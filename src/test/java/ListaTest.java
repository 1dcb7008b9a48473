/*
 * Checks the list dialog both ways. Choosing an item and pressing Accept sets its opcion flag and
 * disposes it, while a window-closing event leaves the flag false. The dialog is modal, so it is
 * built with invokeLater and the test thread finds it by scanning showing windows. The field lista
 * is assigned only when the constructor returns, after the dialog closes, so waiting for lista to
 * equal the found dialog signals the close.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Trabajo 11: elegir de una lista y Aceptar; cerrar la ventana no acepta */
public class ListaTest
{
	ListaFrame lista;

	@Test
	public void eligeYAceptaOCierra() throws Exception
	{
		JFrame marco = new JFrame();
		JComboBox<String> opciones = new JComboBox<>(new String[]{"Ana","Jorge","Luis"});
		ListaFrame acepta = abre(marco,opciones);
		SwingUtilities.invokeAndWait(() -> opciones.setSelectedItem("Jorge"));
		Anfitrion.pulsa(acepta,"Aceptar");
		Anfitrion.espera("que se cierre",() -> lista == acepta);
		assertTrue(acepta.opcion);
		assertFalse(acepta.isDisplayable());
		assertEquals("Jorge",opciones.getSelectedItem());

		// Cleared so the next wait cannot pass on the previous dialog.
		lista = null;
		ListaFrame cierra = abre(marco,opciones);
		SwingUtilities.invokeAndWait(() -> cierra.dispatchEvent(new WindowEvent(cierra,WindowEvent.WINDOW_CLOSING)));
		Anfitrion.espera("que se cierre",() -> lista == cierra);
		assertFalse(cierra.opcion);
		marco.dispose();
	}

	/** El diálogo es modal: se abre en el hilo de eventos y se busca ya visible */
	private ListaFrame abre(JFrame marco,JComboBox<String> opciones) throws Exception
	{
		SwingUtilities.invokeLater(() -> lista = new ListaFrame("Elige",marco,opciones));
		ListaFrame[] hallado = new ListaFrame[1];
		Anfitrion.espera("la lista",() -> {
			for (Window w : Window.getWindows())
				if (w instanceof ListaFrame && w.isShowing())
					hallado[0] = (ListaFrame)w;
			return hallado[0] != null;
		});
		return hallado[0];
	}
}
