/*
 * Gathers helper methods that size, place, style and attach AWT and Swing components. hazPanel
 * gives a container a null layout, so every child needs an explicit size and location. The button
 * and label helpers supply these. The label helpers share private methods that set the size and
 * foreground color and add the label to the container. The combo box and radio menu item helpers
 * fill in items or text and attach the given listener.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Label;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButtonMenuItem;

/**
 * Clase de utileria para facilitar algunas construcciones.
 */
public class Utiles {

  /**
   * With a null layout, children are not placed automatically. Use the helpers that take x_p and
   * y_p, or call setLocation.
   */
  public void hazPanel(Container p,int x_s,int y_s,int x_p,int y_p,Color color) {
         p.setSize(x_s,y_s);
         p.setLocation(x_p,y_p);
         p.setLayout(null);
         p.setBackground(color);
  }


  /**
   * A new Button is created whose text is also its action command, then added to p. The button
   * argument is only reassigned locally, so the caller's variable is not changed.
   */
  public void botonSigno(Container p,Button button,int x_p,int y_p,int x_s,int y_s,String value,ActionListener l) {
    button = new Button(value);
    button.setActionCommand(value);
    button.setSize(x_s,y_s);
    button.setLocation(x_p,y_p);
    button.setFont(new Font("ComicSansMS",Font.PLAIN,16));
    button.addActionListener(l);
    p.add(button);
  }

  public void JbotonSigno(Container p,JButton button,int x_p,int y_p,int x_s,int y_s,String value,ActionListener l) {
    button = new JButton(value);
    button.setActionCommand(value);
    button.setSize(x_s,y_s);
    button.setLocation(x_p,y_p);
    button.setFont(new Font("ComicSansMS",Font.PLAIN,16));
    button.addActionListener(l);
    p.add(button);
  }

  /**
   * This overload configures a button the caller already holds but does not add it to any
   * container.
   */
  public void JbotonSigno(JButton button,int x_p,int y_p,int x_s,int y_s,String value,ActionListener l) {
    button.setActionCommand(value);
    button.setSize(x_s,y_s);
    button.setLocation(x_p,y_p);
    button.setFont(new Font("ComicSansMS",Font.PLAIN,16));
    button.addActionListener(l);
  }


  public void hazLabel(Container p,Label ene,int x_p,int y_p,int x_s,int y_s,Color color) {
      ene.setLocation(x_p,y_p);
      comunLabel(p,ene,color,x_s,y_s);
  }


  public void hazLabel(Container p,Label ene,int x_p,int y_p,int x_s,int y_s,Color color,Font font) {
      ene.setLocation(x_p,y_p);
      ene.setFont(font);
      comunLabel(p,ene,color,x_s,y_s);
  }

  /**
   * No location is set here, so the label stays at its default position unless the caller moves
   * it.
   */
  public void hazLabel(Container p,Label ene,int x_s,int y_s,Color color,Font font,int alig) {
      ene.setFont(font);
      ene.setAlignment(alig);
      comunLabel(p,ene,color,x_s,y_s);
  }



  //Metodo auxiliar.
  private void comunLabel(Container p,Label ene,Color color,int x_s,int y_s) {
      // Size, color and adding to the container are shared by all three hazLabel overloads, which
      // differ only in position, font and alignment.
      ene.setSize(x_s,y_s);
      ene.setForeground(color);
      p.add(ene);
  }

  public void hazJLabel(Container p,JLabel ene,int x_p,int y_p,int x_s,int y_s,Color color) {
      ene.setLocation(x_p,y_p);
      comunJLabel(p,ene,color,x_s,y_s);
  }


  public void hazJLabel(Container p,JLabel ene,int x_p,int y_p,int x_s,int y_s,Color color,Font font) {
      ene.setLocation(x_p,y_p);
      ene.setFont(font);
      comunJLabel(p,ene,color,x_s,y_s);
  }

  /**
   * The alignment value is passed to setHorizontalAlignment, so it takes SwingConstants values
   * such as CENTER.
   */
  public void hazJLabel(Container p,JLabel ene,int x_s,int y_s,Color color,Font font,int alig) {
      ene.setFont(font);
      ene.setHorizontalAlignment(alig);
      comunJLabel(p,ene,color,x_s,y_s);
  }



  //Metodo auxiliar.
  private void comunJLabel(Container p,JLabel ene,Color color,int x_s,int y_s) {
      ene.setSize(x_s,y_s);
      ene.setForeground(color);
      p.add(ene);
  }

  /**
   * Only the first tam entries of cad are added, and a tam larger than cad's length throws. The
   * listener is attached after filling, so the selection changes caused by addItem are not
   * delivered to il.
   */
  public void hazJComboBox(JComboBox combo,String [] cad,int tam,ItemListener il) {
     int i;

     for (i = 0; i < tam; i++)
        combo.addItem(cad[i]);
     combo.addItemListener(il);
  }


  /**
   * The action command equals the shown text, so a shared listener can tell the items apart by
   * name.
   */
  public void hazJRadioButtonMenuItem(JRadioButtonMenuItem radio,String name,boolean b,ActionListener ai) {
       radio.setText(name);
       radio.setSelected(b);
       radio.setActionCommand(name);
       radio.addActionListener(ai);
  }




}
