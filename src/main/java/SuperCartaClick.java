import java.awt.AWTEventMulticaster;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import javax.swing.JPanel;


/**
 * Es la clase base de las cartas, posee la mayor parte de lo que posee una carta.
 */
public abstract class SuperCartaClick extends JPanel implements MouseListener,Serializable{


  /**
   * These are private, so subclasses that declare the same names do not see them.
   */
  private transient Image[] numeros = new Image[10];
  private transient Image[] signos = new Image[4];

  transient Image fondo;
  transient Image fondoDest;
  transient Image operador;

  private transient ActionListener actionListener = null;

  private transient String            actionCommand;
  private transient Cursor            cursor = new Cursor (Cursor.HAND_CURSOR);

  private int cx,cy;


  /** Constructor vacio. */
  public SuperCartaClick(){

  }

  public SuperCartaClick(Image fond, Image fondDest, int x_s,int y_s){
               fondo      = fond.getScaledInstance(x_s,y_s,Image.SCALE_DEFAULT);
               fondoDest  = fondDest.getScaledInstance(x_s,y_s,Image.SCALE_DEFAULT);


    addMouseListener(this);
    setSize(x_s,y_s);
    this.setCursor(cursor);
    cx = x_s;
    cy = y_s; //Para el paint.

  }


  public void cargaNumerosSignos(Image[] num,Image[] sig) {
    numeros = num;
    signos = sig;
  }

  /** Registra un ActionListener. */
  public void addActionListener(ActionListener l) {
    // The multicaster chains listeners and accepts a null start. Adding the same listener twice
    // delivers each event twice.
    actionListener = AWTEventMulticaster.add(actionListener,l);
  }

  /** Quita un ActionListener. */
  public void removeActionListener(ActionListener l) {
	actionListener = AWTEventMulticaster.remove(actionListener, l);
  }

  /** Fija el comando de los eventos que se disparan. */
  public void setActionCommand(String cmd) {
	actionCommand = cmd;
  }


  /** Dispara un ActionEvent a los listeners registrados. */
  public void sourceActionEvent() {
    // Does nothing with no listener. The command is null until setActionCommand is called.
    if (actionListener != null)
        actionListener.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,actionCommand));
  }



  /** Resuelve el evento del mouse. */
  public void mousePressed(MouseEvent e) {

    // Paints at once on the press instead of waiting for a repaint.
    Graphics g = this.getGraphics();
    paint(g);
    g.dispose();

    sourceActionEvent();
  }


  /**
   * The remaining mouse callbacks are empty; MouseListener requires them.
   */
  public void mouseReleased(MouseEvent e) {

  }

  public void mouseExited(MouseEvent e) {

  }

  public void mouseEntered(MouseEvent e) {

  }


  public void mouseClicked(MouseEvent e) {

  }



}
