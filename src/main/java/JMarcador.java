/*
 * Draws a scoreboard for two players on a 180 by 60 panel with no layout manager. The panel is
 * split into two rows, each holding a name label on the left and a score label on the right. paint
 * draws only the frame and divider lines. agregaPuntos, resetMarc, muestraTurno and cambiaNombre
 * keep the stored totals and names in step with the label texts. muestraTurno marks the current
 * player by putting an asterisk before the name.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;

import javax.swing.DebugGraphics;
import javax.swing.JPanel;
import javax.swing.RepaintManager;

public class JMarcador extends JPanel
{
  private Label jug1, jug2, pun1, pun2;
  private String nom1, nom2;
  private int puntos1=0, puntos2=0;
  private Color colorMarco=Color.yellow,
                colorFondo=Color.blue,
                colorTexto=Color.yellow;
  private Font fuente;

  int x,y;

  static
  {
    new JPanel();
  }
  
  public JMarcador(String str1, String str2)
  {
    super();
    jug1 = new Label(str1);
    jug2 = new Label(str2);
    pun1 = new Label("0",Label.RIGHT);
    pun2 = new Label("0",Label.RIGHT);
    
    nom1 = str1;
    nom2 = str2;
    
    setBackground(colorMarco);
    /* Evitar parpadeos */
    RepaintManager mgr = RepaintManager.currentManager(this);
    // The manager is shared, so this turns off double buffering for the other Swing components it
    // serves as well.
    mgr.setDoubleBufferingEnabled(false);
    x = 180;
    y = 60;
    this.setLayout(null);
    this.setSize(x,y);

    fuente = new Font("ComicSansMS", Font.PLAIN,14);
    
    // With y 60, row 0 sits at y 5 and row 1 at 5 + 30 = 35. The score column starts at 180 - 45 +
    // 5 = 140, just right of the divider drawn at 135.
    this.formatoNombres(jug1,pun1,0);
    this.formatoNombres(jug2,pun2,1);
    
    this.repaint();
  }
  private void formatoNombres(Label nombre, Label numpun, int lugar)
  {
    Utiles util = new Utiles();
      util.hazLabel( this, nombre, 5, 5+lugar*(y/2), 130, 20, 
            colorTexto, fuente);
      util.hazLabel( this, numpun, x - x/4 + 5, 5+lugar*(y/2), 30, 20, 
            colorTexto, fuente);
      // Each call colors all four labels, not only the two passed in.
      jug1.setBackground(colorFondo);
      jug2.setBackground(colorFondo);
      pun1.setBackground(colorFondo);
      pun2.setBackground(colorFondo);
  }
  private void ponMarcos()
  {
/* Sólo es para indicar con una línea el lugar donde se meterán los puntos, 
    y donde se meterán los nombres; así como para separar el marcador */
    Graphics g = this.getGraphics();
    g = new DebugGraphics(g, this);
    g.setColor(colorMarco);
    g.drawRect( 0, 0, x-1, y-1 );
    g.drawRect( 1, 1, x-3, y-3 );
    // The vertical divider is at x - x/4 = 135. Each line is drawn twice, one pixel apart, to make
    // it two pixels wide.
    g.drawLine( x-x/4, 0, x-x/4, y );
    g.drawLine( x-x/4 + 1, 0, x-x/4 + 1, y );
    g.drawLine( 0, y/2, x, y/2 );
    g.drawLine( 0, y/2 + 1, x, y/2 + 1 );
    g.dispose();
  }
  /**
   * Draws through the panel's own getGraphics in ponMarcos rather than the Graphics passed in.
   */
  public void paint(Graphics g)
  {
    ponMarcos();
  }
  public void agregaPuntos(boolean j1, int lp)
  {
    // lp may be negative, and resetMarc relies on that to subtract the totals.
    if(j1)
    {
      puntos1 +=lp;
      pun1.setText( Integer.toString(puntos1) );
    }
    else
    {
      puntos2+=lp;
      pun2.setText( Integer.toString(puntos2) );
    }
  }
  public void cambiaColores(Color col1, Color col2, Color col3)
  {
    // The new frame color takes effect when repaint runs ponMarcos again.
    colorMarco=col1;
    colorFondo=col2;
    colorTexto=col3;
    jug1.setForeground(colorTexto);
    jug2.setForeground(colorTexto);
    pun1.setForeground(colorTexto);
    pun2.setForeground(colorTexto);
    jug1.setBackground(colorFondo );
    jug2.setBackground(colorFondo );
    pun1.setBackground(colorFondo );
    pun2.setBackground(colorFondo );
    repaint();
  }
  public void resetMarc()
  {
    // Adding each total's negation brings it to 0 and also sets its label text to "0".
    agregaPuntos(true,puntos1*-1);
    agregaPuntos(false,puntos2*-1);
    puntos1=0;
    puntos2=0;
  }
  public void muestraTurno(boolean jugador1)
  {
    // For example, muestraTurno(true) shows "*" followed by nom1 and plain nom2, clearing any
    // earlier mark on player 2.
    if(jugador1)
    {
      jug1.setText( new StringBuffer().append("*").append( nom1 ).toString() );
      jug2.setText(nom2);
    }
    else
    {
      jug2.setText( new StringBuffer().append("*").append( nom2 ).toString() );
      jug1.setText(nom1);
    }
  }
  public int vePuntos(boolean jugador1)
  {    
    if(jugador1)
      return puntos1;
    else
      return puntos2;
  }
  public String veNombre(boolean jugador1)
  {
    if(jugador1)
      return nom1;
    else
      return nom2;
  }
  public void cambiaNombre(boolean jugador1, String nuevo)
  {
    if(jugador1)
    {
      nom1 = nuevo;
      // The label gets the bare name, so any turn asterisk is dropped until muestraTurno runs
      // again.
      jug1.setText(nuevo);
    }
    else
    {
      nom2 = nuevo;
      jug2.setText(nuevo);
    }
  }//fin de cambiaNombre
}//fin de la clase JMarcador
