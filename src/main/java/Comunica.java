import java.awt.event.ActionListener;

import mx.norraria.ccmat.beans.JBTest;

/* Con esta clase se encapsula la funcionalidad de la clase JBTest, y 
    puede usarse aquí para comunicar los applets del juego de memorama, 
    y así en medio de un turno o recepción de turno pueda enviarse un 
    mensaje XML o cualquier otro.
*/
public class Comunica
{
  private String abre, cierra, destino, recurso;
  private JBTest jbt;
  
  /**
   * Every outgoing message is wrapped in a jugador-named element. Incoming traffic is reported to
   * agente.
   */
  public Comunica(String jugador, String usuario, String password,
                  ActionListener agente)
  {
    recurso = jugador;
    abre = "<".concat(recurso).concat(">");
    cierra = "</".concat(recurso).concat(">");
    jbt = new JBTest(usuario,password,"memorama.example",recurso);    

    jbt.addActionListener(agente);
  }
/* Envuelve el cuerpo en la etiqueta del recurso y lo envía al destino */
  public void notifica(String cuerpo)
  {
    String otro = abre.concat(cuerpo).concat(cierra);
    jbt.mensaje(destino, recurso, otro, "memorama.example");
    System.out.println(otro);
  }//notifica
  /**
   * Must be called before notifica, since destino starts unset.
   */
  public void ponDestino(String id)
  {
    destino = id;
  }
  public void termina()
  {
  }
  public String leeMensaje()
  {
    return jbt.leeMensaje();
  }  
}
