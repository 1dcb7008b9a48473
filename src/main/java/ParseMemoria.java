/*
 * Wraps a game message in an XML header and doctype, then hands it to MemoParser with this object
 * as its listener. The constructor blocks in a loop until the parser sends one of three action
 * commands, "cartas", "selecc" or "salir", through actionPerformed. It then pulls the matching
 * result from the parser, and the getters report which kind of message arrived. For card messages,
 * recuperaCartas then applies one parsed card at a time to an array of NuevaCartaClick.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Esta clase funciona como un intermediario entre la aplicacion y el
 * parser del memorama.
 *
 * Implementa la interfase ActionListener para recibir los avisos del parser.
 */
public class ParseMemoria implements ActionListener {

	String          head = new String("<?xml version='1.0'?>\n");

	String       dtype = new String("<!DOCTYPE memorama SYSTEM \"http://juegos.example/DTDS/memorama.dtd\">\n");

	String       juego;

	/** "cartas" */
	private boolean cartas = false;

	/** "selecc" */
	private boolean movimiento = false;

	/** "salir" */
	private boolean     sale = false;

	private boolean     salRes = false;

	/**
	 * Keeps 99 unless the message was a move, in which case it holds the parser's cual() value.
	 */
	private int                   cual = 99;

	ArrayList cartasArr = new ArrayList();

	MemoParser      mp;



	/**
	 * Es el constructor basico.
	 */
	public ParseMemoria(String juego) {

	 cartas  = false;
	 movimiento = false;
	 sale = false;

	 // The parser reports back through actionPerformed, which sets the flag the loop below waits
	 // on.
	 mp = new MemoParser(new StringBuffer().append(head).append(dtype).append(juego).toString(),this);
	 while (cartas == false && movimiento == false && sale == false)
	 {
		  //Esperar ahora a que una de estas sea true.

	 }

	 // Only one branch runs, checked in this order, so cartasArr, cual or salRes is filled and the
	 // other two keep their initial values.
	 if (cartas) {
	   cartasArr = mp.daArreglo();
	 }
	 else if (movimiento) {
	    cual = mp.cual();
	 }
	 else if (sale) {
	   salRes = mp.salte();
	 }

 }

 public boolean sonCartas() {
   return cartas;
 }

 public boolean esMovimiento() {
   return movimiento;
 }

 public boolean esSale() {
   return sale;
 }

 public boolean resSale() {
   return salRes;
 }

 public int cuantasCartas() {
   return cartasArr.size();
 }


 public int cualMov() {
   return cual;
 }

 /**
  * Each entry of cartasArr is a list holding a Boolean, then either the operation type, vop1 and
  * vop2, or the single result, then the index, x and y. For example, [true,2,7,12,5,40,80] moves
  * card 5 to (40,80) and gives it 7 and 12 with type 2, returning 5. [false,19,3,0,0] gives card 3
  * the result 19.
  */
 public int recuperaCartas(int posic,NuevaCartaClick [] n_c) {
   ArrayList      carta;
   boolean       op;
   int           oper = 0;
   int           vop1 = 0;
   int           vop2 = 0;
   int           vre = 0;
   int           indice = 0;
   int           coordx = 0;
   int           coordy = 0;
   int           campo = 0;


   carta = (ArrayList)cartasArr.get(posic);

   op = (Boolean)carta.get(campo);
   campo++;
   if (op) { //Recuperamos todo.
	 oper = (Integer)carta.get(campo); //El tipo de operacion.
	 campo++;
	 vop1 = (Integer)carta.get(campo);
	 campo++;
	 vop2 = (Integer)carta.get(campo);
	 campo++;
   }
   else {
	 vre = (Integer)carta.get(campo);
	 campo++;
   }
   indice = (Integer)carta.get(campo); //Para ver en donde encajarlo
   campo++;
   coordx = (Integer)carta.get(campo);
   campo++;
   coordy = (Integer)carta.get(campo);
   campo++;

   // The card is picked by the index stored in the data, not by posic, which only selects the
   // entry.
   n_c[indice].setLocation(coordx,coordy);
   if (op) {
        n_c[indice].ponValores(op,vop1,vop2,oper);
   }
   else {
	 n_c[indice].ponValores(op,vre);
   }

   return indice;
 }

 public void actionPerformed(ActionEvent evt) {
   // Any other command is ignored and leaves all flags unchanged.
   String cmd = new String(evt.getActionCommand());
   if (cmd.equals("cartas")) {
     cartas = true;
   }
   else if (cmd.equals("selecc")) {
     movimiento = true;
   }
   else if (cmd.equals("salir")) {
     sale = true;
   }

 }


}
