/*
 * Handles SAX1 callbacks for the game's XML messages and reports them to ActionListeners. A juego,
 * selec or salir opening tag fires the commands "cartas", "selecc" or "salir". Each event fires at
 * the opening tag, before that element's content has been parsed. Each carta element becomes a
 * list of its values, in document order, and that list is appended to fin when the element closes.
 * daCartas, daNumero and daSalir then return the collected cards, the selected number and the exit
 * flag.
 */
import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class DocHandlers extends HandlerBase 
{
  private int numCartas = 0;
  private boolean oper=false, indice=false,coord=false,valor=false;
  private boolean jugada=false, salir=false, sal=false;
  private int val=0;
  private String tipo = new String();
  private String actionCommand;
  private ActionListener actionListener;
  private int numero = 99;
  /**
   * Slot numCartas holds the card being parsed, and numCartas only grows as cards close.
   */
  private ArrayList arr[] = new ArrayList[24];
  private ArrayList fin = new ArrayList();
  
  public DocHandlers(ActionListener agente)
  {
    addActionListener(agente);
  }//fin construct DocHandlers

  public void startElement(String nombre, AttributeList elemento)
    throws SAXException
  {
    /* Reconoce si se trata de juego para enviarlo a la fuente */
    if(nombre.equals("juego"))
    {
      this.setActionCommand("cartas");
      this.sourceActionEvent();
    }
    /* Reconoce si se trata de una selección */
    else if(nombre.equals("selec"))
    {
      this.setActionCommand("selecc");
      this.sourceActionEvent();
    }
    else if (nombre.equals("salir"))
    {
      this.setActionCommand("salir");
      this.sourceActionEvent();
    }
    // This chain is separate from the one above, so a salir or selec tag both fires its event and
    // records its data.
    if(nombre.equals("carta"))
    {
      arr[numCartas] = new ArrayList();
    }
    else if(nombre.equals("operacion"))
    {
      // Only a lowercase t counts, so "true" gives true and "True" gives false.
      oper = elemento.getValue(0).startsWith("t"); /* que empiece con t */
      arr[numCartas].add( new Boolean(oper));
    }
    else if(nombre.equals("tipo"))
    {
      arr[numCartas].add(new Integer(elemento.getValue(0)));
    }
    else if(nombre.equals("valor"))
      valor = true;
    else if(nombre.equals("indice"))
      indice = true;
    else if(nombre.equals("x") || nombre.equals("y"))
      coord = true;
    else if(nombre.equals("salir"))
      sal = new Boolean(elemento.getValue(0));
    else if(nombre.equals("selec"))
      jugada = true;
  }//fin startElement

  public void endElement(String nombre)
    throws SAXException
  {
    if(nombre.equals("carta"))
    {
      fin.add(arr[numCartas]);
      numCartas++;
    }
  }//fin endElement
  public void startDocument() throws SAXException
  {}
  public void endDocument() throws SAXException
  {}
  public void characters(char[] caracteres, int inicio, int longitud)
  {
    String chars = new String(caracteres, inicio, longitud);
    // A flag set by valor, indice, x or y makes the next text chunk become one Integer in the
    // current card. The flags are cleared right away, so text after that chunk is ignored. The
    // text must be a bare decimal integer, or new Integer throws NumberFormatException.
    if(valor || indice || coord)
    {
      arr[numCartas].add(new Integer(chars));
      valor=indice=coord=false;
    }
    else if(jugada)
    {
      // numero stays 99 until a selec element's text has been parsed.
      numero = new Integer(chars).intValue();
      jugada = false;
    }
  }//fin chars
  public void warning(SAXParseException e)
    throws SAXParseException
  {
    System.out.println ("Warning en la linea " + e.getLineNumber());
    System.out.println( e.getMessage() );
  }
/* Propios */
  public ArrayList daCartas()
  {
    return fin; 
  }  
  public int daNumero()
  {
    return numero;
  }
  public boolean daSalir()
  {
    return sal;
  }
/* Privados */
  private void iniciaArreglos()
  {
  }

  public void addActionListener(ActionListener listener)
  {
    // The multicaster chains listeners, and actionListener stays null while none is registered.
    actionListener = AWTEventMulticaster.add(actionListener, listener);
  }
  public void removeActionListener(ActionListener listener)
  {
    actionListener = AWTEventMulticaster.remove(actionListener, listener);
  }
  public void setActionCommand(String command)
  {
    actionCommand = command;
  }
  public void sourceActionEvent()
  {
    if (actionListener != null)
      actionListener.actionPerformed( 
          new ActionEvent(this,ActionEvent.ACTION_PERFORMED,actionCommand)
    );
  }
}
