/*
 * Parses a string of XML once, at construction time, with a SAX1 driver looked up by class name.
 * It keeps three results collected by the document handler: a list, a number and an exit flag. The
 * handler receives the ActionListener given to the constructor. The getters only return what the
 * constructor stored.
 */
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.ParserFactory;

public class MemoParser 
{
	public MemoParser(String arch,ActionListener a)
	{
		// The string is turned into UTF-8 bytes, the encoding the parser assumes for a document
		// whose declaration names none.
		ByteArrayInputStream entrada = new ByteArrayInputStream(arch.getBytes(StandardCharsets.UTF_8));
		this.arch = arch;
		InputSource fuente = new InputSource(entrada);
		try
		{
			DocHandlers manejador = new DocHandlers(a);				
			// The driver class is loaded by name at run time; if it cannot be found or created,
			// the exception reaches the Throwable catch below.
			Parser parser = ParserFactory.makeParser("com.microstar.xml.SAXDriver");
			parser.setDocumentHandler(manejador);
			parser.setErrorHandler(new ErrorHandler());
			parser.parse(fuente);
			// Results are copied only when parse returns normally, so after any exception the
			// getters see the field initial values: an empty list, zero and false.
			cartas = manejador.daCartas();
			numero = manejador.daNumero();
			salir = manejador.daSalir();								
		} 
		catch (SAXParseException err) 
		{
			System.out.println("Aqui esta un error, en la linea " + err.getLineNumber());
			System.out.println(err.getMessage());
		} 
		catch (SAXException  e) 
		{
			Exception  x = e;
			System.out.println("Aqui esta un error ");
			// A SAXException may wrap another exception; the wrapped one is printed instead, since
			// it carries the underlying cause.
			if (e.getException() != null) 
			{
				x = e.getException();
			}
			x.printStackTrace();
		}
		catch (Throwable t) 
		{
			t.printStackTrace();
   		}
   	}
   	
   	public ArrayList daArreglo()
   	{
   		return cartas;
   	}
   	
   	public int cual()
   	{
   		return numero;
   	}
   	
   	public boolean salte()
   	{
   		return salir;
   	}               
   	
   	private String arch;
	private int numCartas = 0;
	private boolean oper = false,indice = false,coord = false,valor = false,
					salir = false;
	private int val = 0;
	private String tipo = new String();
	private ArrayList cartas = new ArrayList();
	private int numero = 0;
	
	static class ErrorHandler extends HandlerBase 
	{
		/**
		 * Recoverable errors and warnings are printed without rethrowing, so they do not abort the
		 * parse; fatal errors keep the HandlerBase behaviour of throwing and reach the constructor
		 * catches.
		 */
		public void error(SAXParseException e)	throws SAXParseException 
		{
			System.out.println("Error en la linea " + e.getLineNumber());
			System.out.println(e.getMessage());
		}
		
		public void warning(SAXParseException e) throws SAXParseException 
		{
			System.out.println("Warning en la linea " + e.getLineNumber());
			System.out.println(e.getMessage());
		}
	}
}
