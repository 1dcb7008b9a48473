import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/* Cierra el dialogo de ListaFrame al pedir cerrar la ventana */
class ListaFrame$1 extends WindowAdapter {
  
  private final ListaFrame frame;

  ListaFrame$1(ListaFrame frame) {
    this.frame = frame;
  }

  /**
   * Disposing ends the modal setVisible call in the ListaFrame constructor.
   */
  public void windowClosing( WindowEvent e ) { 
    frame.dispose();
  }
}
