import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog with lista and an Aceptar button. opcion becomes true only through Aceptar, and the
 * constructor blocks in setVisible until the dialog is disposed.
 */
public class ListaFrame extends JDialog implements ActionListener
{
  private JButton ok = new JButton("Aceptar");
  private JLabel label;
  private JPanel panel= new JPanel(), panel2 = new JPanel();
  private Container c;
  public boolean opcion = false;
  private Frame jfr;

  public ListaFrame(String tit, Frame parent, JComboBox lista)
  {
    super(parent,true);
    int wWind=300,hWind=100;
    this.setSize( wWind, hWind );
    this.setResizable(false);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centered horizontally, with the top edge 75 px above the screen's middle.
    this.setLocation( d.width/2 - wWind/2, d.height/2 - 75 );
    jfr=parent;
    label = new JLabel(tit, JLabel.CENTER);
    this.setTitle(tit);
    ok.addActionListener(this);
    panel.add(lista);
    panel.add(ok);
    
    c = getContentPane();
    c.setLayout(new BorderLayout());
    c.add(panel,BorderLayout.CENTER);

    /* Cierra el dialogo de ListaFrame al pedir cerrar la ventana */
    this.addWindowListener( new WindowAdapter() {
      /**
       * Disposing ends the modal setVisible call in the ListaFrame constructor.
       */
      public void windowClosing( WindowEvent e ) { 
        dispose();
      }
    } );

    this.setVisible(true);
  }//fin de la construccion

  public void actionPerformed(ActionEvent e)
  {
    if(e.getActionCommand().equals("Aceptar"))
    {
      opcion = true;
      // Sending WINDOW_CLOSING lets the window listener dispose the dialog, the same as closing
      // the window.
      dispatchEvent( new WindowEvent(this,WindowEvent.WINDOW_CLOSING) );
    }
    // The parent frame is re-enabled on every action.
    jfr.setEnabled(true);
  }//fin actionPerformed
}//fin de la clase ListaFrame
