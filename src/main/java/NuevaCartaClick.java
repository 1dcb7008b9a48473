import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

/**
 * Esta clase representa a una carta en el Memorama.
 *
 * Pueden ser cartas de operacion o cartas de "resultado".
 *
 * Especializa a la super clase SuperCartaClick.
 */
public class NuevaCartaClick extends SuperCartaClick {

	/**
	 * These fields hide the same-named ones in SuperCartaClick; every method in this class reads
	 * only these copies.
	 */
	transient Image fondo;
	transient Image fondoDest;
	transient Image operador;

	private transient Image[] numeros = new Image[10];
	private transient Image[] signos = new Image[4];

	private transient ActionListener actionListener = null;

	private transient String            actionCommand;
	private transient Cursor            cursor = new Cursor (Cursor.HAND_CURSOR);

	private transient MediaTracker tracker;

	private transient boolean destapada = false;
	/**
	 * diez[0] covers the first operand or the result, and diez[1] covers the second operand.
	 */
	private transient boolean[] diez = {false,false}; //Para saber si las operaciones o el resultado son >= a 10.

	private transient boolean noDest = false;

	boolean operacion = true;
	int vop1 =0,vop2 =0,vre = 0;

	/**
	 * Slots 0 and 1 hold the digits of the first operand or the result, and slots 2 and 3 hold the
	 * digits of the second operand.
	 */
	transient Image[] nim = new Image[4]; //Arreglo de imagenes.

	private int cx,cy;


	/** Posicion y numero dentro del juego. */
	public int posic;

	/** Identifica a la operacion. */
	private int oper = 0;



	/**
	 * Es el constructor basico: Recibe las imagenes a ocupar y otros parametros.
	 * Un aspecto importante es que se le asocia un MouseListener que sera
	 * atendido para seleccionar a la carta.
	 */
	public NuevaCartaClick(Image fond, Image fondDest, int x_s,int y_s,Image [] num,Image [] sig){
		fondo      = fond.getScaledInstance(x_s,y_s,Image.SCALE_DEFAULT);
		fondoDest  = fondDest.getScaledInstance(x_s,y_s,Image.SCALE_DEFAULT);

		// The arrays are indexed directly by a digit and by oper, so numeros must cover 0 to 9 and
		// signos must cover every oper value used.
		numeros = num;
		signos = sig;

		addMouseListener(this);
		setSize(x_s,y_s);
		this.setCursor(cursor);
		cx = x_s;
		cy = y_s; //Para el paint.
	}



	/**
	 * Metodo para colocar los valores necesarios en esta clase, de acuerdo a
	 * un tipo concreto de movimiento.
	 *
	 * @param operacion verdadero si se trata de operaciones.
	 * @param vop1 valor del primer operando.
	 * @param vop2 valor del segundo operando.
	 * @param oper permite identificar a la operacion.
	 */
	public void ponValores(boolean operacion,int vop1,int vop2,int oper) {
		this.operacion = operacion;
		this.vop1 = vop1;
		this.vop2 = vop2;
		this.oper = oper;
		// Must run after the fields are set, because the digit images are derived from them.
		asignaImagenes();
	}

	/**
	 * Metodo para colocar los valores necesarios en esta clase, de acuerdo a
	 * un tipo concreto de movimiento. EN este caso se coloca un resultado
	 * de una operacion.
	 *
	 * @param operacion verdadero si se trata de operaciones.
	 * @param re valor del resultado.
	 */
	public void ponValores(boolean operacion,int re) {
	  this.operacion = operacion;
	  // Only the result changes here; oper, vop1 and vop2 keep whatever they held before.
	  vre = re;
	  asignaImagenes();
	}

	/**
	 * Permite asignar los valores de las imagenes para que saquen de los
	 * arreglos correspondientes, asi como ver si los valores son de dos
	 * digitos o uno.
	 *
	 */
	private void asignaImagenes() {
	  if (operacion == true) {
	    operador = signos[oper];
	    // Handles one or two digits only, so values must lie in 0 to 99. For example, 47 uses
	    // numeros[4] and numeros[7]. A negative value or one of 100 or more indexes outside
	    // numeros.
	    if (vop1 >= 10) {
	     nim[0] = numeros[vop1 / 10];
	     nim[1] = numeros[vop1 % 10];
	     diez[0] = true;
	   }
	   else {
	     nim[0] = numeros[vop1];
	     diez[0] = false;
	   }

	   if (vop2 >= 10) {
	     nim[2] = numeros[vop2 / 10];
	     nim[3] = numeros[vop2 % 10];
	     diez[1] = true;
	   }
	   else {
	     nim[2] = numeros[vop2];
	     diez[1] = false;
	   }
	  }
	  else {
	   if (vre >= 10){
	     nim[0] = numeros[vre / 10];
	     nim[1] = numeros[vre % 10];
	     diez[0] = true;
	   }
	   else {
	     nim[0] = numeros[vre];
	     diez[0] = false;
	   }
	  }
	}


	public void bloqueame() {
	   // The guard keeps the listener from being removed or added twice. A second add would
	   // deliver each press twice.
	   if (noDest == false) { //Para que no se repita.
		removeMouseListener(this);
		noDest = true;
	   }
	}

	public void desbloqueame() {
	   if (noDest == true) {
		addMouseListener(this);
		noDest = false;
	   }
	}


	public void desSelec() {
	    repaint();
	    destapada = false;
	    repaint();
	}

	/**
	 * With accion true, the listeners are notified just as if the card had been pressed.
	 */
	public void seleccionate(boolean accion) {
	      destapada = true;
	      repaint();
	      if (accion)
		  sourceActionEvent();
	}

	public void paint(Graphics g) {
	      if (destapada == false) {
		g.drawImage(fondo,0,0,cx,cy,this);
	      }
	      else {
		int ancho = 12; //Tamano de los digitos.
		int alto = 18;


		//Esperar a que la imagen de fondo quede dibujada.
		while (g.drawImage(fondoDest,0,0,cx,cy,this) == false) {

		}

		if (operacion == true) {
	     if (diez[0]) { //Si es diez o mas.
		 // Operation 1 uses its own layout: the digits sit lower and to the right, and the
		 // operator sits at the bottom left. The two digits are drawn 16 px apart, each 12 px
		 // wide.
		 if (oper != 1) {
		   g.drawImage(nim[0],11,7,ancho,alto,this);
		   g.drawImage(nim[1],27,7,ancho,alto,this);
		 }
		 else {
		   g.drawImage(nim[0],16,13,ancho,alto,this);
		   g.drawImage(nim[1],32,13,ancho,alto,this);
		 }
	     }
	     else{
	       if (oper != 1)
		 g.drawImage(nim[0],19,7,ancho,alto,this);
	       else
		 g.drawImage(nim[0],24,13,ancho,alto,this);
	     }

	     if (diez[1]) { //Segundo operando de diez o más
	       if (oper != 1) {
		 g.drawImage(nim[2],11,51,ancho,alto,this);
		 g.drawImage(nim[3],27,51,ancho,alto,this);
	       }
	       else {
		 g.drawImage(nim[2],16,45,ancho,alto,this);
		 g.drawImage(nim[3],32,45,ancho,alto,this);
	       }
	     }
	     else{ //El segundo operando es de un digito.
	       if (oper != 1)
		 g.drawImage(nim[2],19,51,ancho,alto,this);
	       else if (diez[0] == true) //Para colocar de manera correcta.
		 g.drawImage(nim[2],32,45,ancho,alto,this);
	       else
		 g.drawImage(nim[2],24,45,ancho,alto,this);
	     }



	     if (oper != 1) {
		 g.drawImage(operador,17,30,16,16,this);
	     }
	     else {
		 g.drawImage(operador,3,51,11,11,this);
	     }
	   }
	   else {
	     if (diez[0]) { //El resultado es de dos digitos.
		 g.drawImage(nim[0],11,28,ancho,alto,this);
		 g.drawImage(nim[1],27,28,ancho,alto,this);
	     }
	     else {
		 g.drawImage(nim[0],19,28,ancho,alto,this);
	     }
	   }
	 }
       }

	public void mousePressed(MouseEvent e) {
		// Set before painting so the face side is drawn. The card is blocked before the event
		// fires, so it stops taking presses.
		destapada = true;
		Graphics g = this.getGraphics();
		paint(g);
		g.dispose();
		bloqueame();
		sourceActionEvent();
	}


	/**
	 * Permite obtener la representacion en formato XML de esta clase. Este XML
	 * debe ser compatible con el DTD correspondiente.
	 *
	 * @return una cadena con la representacion en XML.
	 */
	public String toString() {
	  DTDCartaMemorama dtdCM = new DTDCartaMemorama();

	  // Operation cards carry their type and two values, result cards carry only vre, and both end
	  // with the index and coordinates.
	  return new StringBuffer().append(dtdCM.abreDoc()).
		    append(dtdCM.ponOper(operacion)).
		    append((operacion == true)?dtdCM.ponTipo(oper):"").
		    append((operacion == true)?
			   dtdCM.ponValor(vop1):"").
		    append((operacion == true)?
			   dtdCM.ponValor(vop2):"").
		    append((operacion == true)?"":dtdCM.ponValor(vre)).
		    append(dtdCM.ponIndice(posic)).
		    append(dtdCM.ponCoords(getX(),getY())).
		    append(dtdCM.cierraDoc()).toString();
	}

}
