import static org.junit.Assert.fail;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Hace el papel del anfitrión (javaws): un marco, los parámetros del applet y el codebase web/
 * con las imágenes. init corre en el hilo de eventos, como bajo javaws.
 */
class Anfitrion
{
	final Memorama m = new Memorama();
	final JFrame marco = new JFrame("Memorama");
	final List<URL> documentos = new ArrayList<>();

	/** Los parámetros van en pares nombre, valor */
	Anfitrion(String... parametros) throws Exception
	{
		Map<String,String> p = new HashMap<>();
		for (int i = 0;i < parametros.length;i += 2)
			p.put(parametros[i],parametros[i+1]);
		URL base = new File("web/").toURI().toURL();
		AppletContext contexto = (AppletContext)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[]{AppletContext.class},(o,metodo,a) -> {
				if (metodo.getName().equals("getImage"))
					return Toolkit.getDefaultToolkit().getImage((URL)a[0]);
				if (metodo.getName().equals("showDocument"))
					documentos.add((URL)a[0]);
				return null;
			});
		m.setStub((AppletStub)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[]{AppletStub.class},(o,metodo,a) -> {
				switch (metodo.getName())
				{
					case "getParameter": return p.get(a[0]);
					case "getCodeBase": case "getDocumentBase": return base;
					case "getAppletContext": return contexto;
					case "isActive": return true;
					default: return null;
				}
			}));
		SwingUtilities.invokeAndWait(() -> {
			marco.add(m);
			marco.setSize(680,440);
			marco.setVisible(true);
		});
		SwingUtilities.invokeLater(m::init);
	}

	static void espera(String que,BooleanSupplier condicion) throws InterruptedException
	{
		for (int i = 0;i < 600;i++)
		{
			if (condicion.getAsBoolean())
				return;
			Thread.sleep(50);
		}
		fail("No llegó: "+que);
	}

	/** Espera el diálogo visible de esa clase, del marco de este applet, que no sea otro */
	<T extends Dialog> T dialogo(Class<T> clase,Dialog otro) throws InterruptedException
	{
		List<T> hallado = new ArrayList<>();
		espera(clase.getName(),() -> {
			for (Window w : Window.getWindows())
				if (clase.isInstance(w) && w.isShowing() && w.getOwner() == marco && w != otro)
					return hallado.add(clase.cast(w));
			return false;
		});
		return hallado.get(0);
	}

	<T extends Dialog> T dialogo(Class<T> clase) throws InterruptedException
	{
		return dialogo(clase,null);
	}

	static AbstractButton boton(Container c,String texto)
	{
		for (Component h : c.getComponents())
		{
			if (h instanceof AbstractButton && texto.equals(((AbstractButton)h).getText()))
				return (AbstractButton)h;
			AbstractButton b = (h instanceof Container)?boton((Container)h,texto):null;
			if (b != null)
				return b;
		}
		return null;
	}

	static void pulsa(Container c,String texto) throws Exception
	{
		AbstractButton b = boton(c,texto);
		if (b == null)
			fail("No hay botón "+texto);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	/** La pantalla de inicio: tipo, nivel (null lo deja) y cartas; luego Si a la pregunta */
	void inicia(String tipo,String nivel,String cartas) throws Exception
	{
		MemoInicFrame inicio = dialogo(MemoInicFrame.class);
		SwingUtilities.invokeAndWait(() -> {
			m.tipo.setSelectedItem(tipo);
			if (nivel != null)
				m.nivel.setSelectedItem(nivel);
		});
		pulsa(inicio,cartas);
		pulsa(inicio,"Aceptar");
		pulsa(dialogo(SiNoFrame.class),"Si");
	}

	/** Ana invita con su nombre ya dado, elige en la pantalla de inicio y se le reparte */
	static Anfitrion juegaAna(String tipo,String nivel,int cartas) throws Exception
	{
		Anfitrion a = new Anfitrion("yoInvito","true","jugador1","Ana","passw","memo-ana");
		a.inicia(tipo,nivel,String.valueOf(cartas));
		a.esperaCartas(cartas);
		return a;
	}

	/** Espera el reparto de n cartas en el tablero */
	void esperaCartas(int n) throws InterruptedException
	{
		espera(n+" cartas",() -> m.arrCartas.size() == n && m.panel2.getComponentCount() >= n);
	}

	/** Un clic del jugador en la carta i */
	void voltea(int i) throws Exception
	{
		NuevaCartaClick c = m.cartas[i];
		SwingUtilities.invokeLater(() -> c.dispatchEvent(
			new MouseEvent(c,MouseEvent.MOUSE_PRESSED,System.currentTimeMillis(),0,5,5,1,false)));
		SwingUtilities.invokeAndWait(() -> {});
	}

	void cierra() throws Exception
	{
		SwingUtilities.invokeAndWait(marco::dispose);
	}

	static Object campo(Object o,String nombre) throws Exception
	{
		Field f = o.getClass().getDeclaredField(nombre);
		f.setAccessible(true);
		return f.get(o);
	}
}
