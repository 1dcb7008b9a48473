/*
 * Shows a modal Yes/No dialog over a parent frame and records the answer in opcion. Both
 * constructors build the label, fix the size at 300x150, center the dialog on the screen and call
 * comun(). comun() wires the buttons and makes the dialog visible. Because the dialog is modal,
 * the constructor returns only after the dialog closes, so the caller can read opcion right after
 * new.
 */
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Este marco permite generar dialogos Si o No como respuesta.
 */
public class SiNoFrame extends JDialog implements ActionListener {

  private JButton   si = new JButton("Si"),no = new JButton("No");
  private JLabel    label;

  private JPanel    panel = new JPanel();

  private Container           c;

  public boolean opcion = false;

  Frame       jfr; //Referencia al marco que lo invoco.


  /**
   * Este es el constructor basico. Figura muy parecido a un JOptionPane.
   *
   * @param text texto en si para la etiqueta.
   */
  public SiNoFrame(String text,Frame frame) {
    super(frame,true);
    jfr = frame;


    label = new JLabel(text,SwingConstants.CENTER); //Centrado.

    setSize(300,150);
    setResizable(false);

    Dimension sSize = Toolkit.getDefaultToolkit().getScreenSize();
    // 150 and 75 are half of the 300x150 size, so the dialog is centered. On a 1920x1080 screen it
    // goes to (810,465).
    setLocation(sSize.width/2 - 150,sSize.height/2 - 75);


    comun();
  }

  /**
   * Unlike the other constructor, this one sets a title and leaves the dialog resizable.
   */
  public SiNoFrame(String title,String text,Frame frame) {
    super(frame,true);
    jfr = frame;


    setTitle(title);

    label = new JLabel(text,SwingConstants.CENTER); //Centrado.

    setSize(300,150);

    Dimension sSize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation(sSize.width/2 - 150,sSize.height/2 - 75);


    comun();
  }


  private void comun() {
    si.addActionListener(this);
    no.addActionListener(this);

    panel.add(si);
    panel.add(no);

    c = getContentPane();
    c.setLayout(new BorderLayout());

    c.add(label,BorderLayout.NORTH);
    c.add(panel,BorderLayout.SOUTH);

    // Closing the window directly disposes it without touching opcion, so the answer stays false.
    this.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          dispose();
        }}
      );

    // This call blocks, because the dialog is modal, until dispose() runs.
    setVisible(true);

  }

  public void actionPerformed(ActionEvent e) {
    String cmd = new String(e.getActionCommand());

    // The buttons keep their default action command, which is their text, so these strings must
    // match the button labels.
    if (cmd.equals("Si")) {
      opcion = true;
      this.dispatchEvent(new WindowEvent(this,WindowEvent.WINDOW_CLOSING));
    }
    else if (cmd.equals("No")) {
      opcion = false;
      this.dispatchEvent(new WindowEvent(this,WindowEvent.WINDOW_CLOSING));
    }
    // This runs for either button and re-enables the parent frame, whether or not the caller
    // disabled it.
    jfr.setEnabled(true);
  }

}
