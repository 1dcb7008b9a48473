import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

// El juego del memorama

// 			==========		      FORMATO DE MENSAJES		    ======
// === Un movimiento será así: (ejemplo)                            ===
// =====<selec>carta</selec>										======
// === El codigo para salir (ejemplo)                               ===
// =====<salir ok="true"/>											======
// =====================================================================================

public class Memorama extends JApplet implements ActionListener,ItemListener 
{

	// ========== VARIABLES ==============
	boolean primer = true,nuevo = true,miTurno = true,primera = false,desbloqueado = true,inic = false,vsComp = true,
		yoInvi = true,primero = true,sigue = true;
	/**
	 * Operand and result arrays hold 12 entries, half of the largest deck of 24 cards.
	 */
	int[] oper1 = new int[12],
		oper2 = new int[12],
		resul = new int[12],
		selecc = {20,20};
	/**
	 * nCartas is always 12, 18 or 24; the default 18 matches b18 being selected at start.
	 */
	int opcion = 0,nCartas = 18;
	Dimension dim;
	Image fondo,fondoDest,numeros[] = new Image[10],signos[] = new Image[4];
	String[] tipos = {"Sumas","Restas","Multiplicaciones","Divisiones"},
		niveles = {"Novato","Intermedio","Experto","Sabio","Usuario"},
		rivales = {"Pepito","Merlín","Pitágoras","Einstein","Jorge"};
	String rival = new String("Pepito"),njug1 = new String("Jugador 1"),password = new String(),mensaje;	
	Object parent;
	MediaTracker tracker;
	ArrayListXML arrCartas = new ArrayListXML();
	Container cont;
	JPanel panel1 = new JPanel(),panel3 = new JPanel();
	PanelCoords panel2 = new PanelCoords(4,6,true,false);
	JRadioButtonMenuItem b12 = new JRadioButtonMenuItem(),b18 = new JRadioButtonMenuItem(),b24 = new JRadioButtonMenuItem();
	JComboBox tipo = new JComboBox(),nivel = new JComboBox(),numer = new JComboBox();
	Utiles util = new Utiles();
	NuevaCartaClick [] cartas = new NuevaCartaClick[24];
	HazOperaciones hop = new HazOperaciones();
	CompSelect eligeCom1 = new CompSelect(this);		
	JMarcador marcador;
	Comunica com;
	
	/**Aquí se hace todo lo del Applet**/
	public void init()
	{		
		setSize(660,400);
		cont = getContentPane();
		buscaPadre();
		cont.setLayout(null);
		// Se crean las etiquetas para elegir las diversas opciones
		util.hazJComboBox(tipo,tipos,4,this);
		util.hazJComboBox(nivel,niveles,5,this);
		tipo.setBackground(Color.white);
		nivel.setBackground(Color.white);
		util.hazJRadioButtonMenuItem(b12,"12",false,this);
		util.hazJRadioButtonMenuItem(b18,"18",true,this);
		util.hazJRadioButtonMenuItem(b24,"24",false,this);
		ButtonGroup grupoB = new ButtonGroup();
		grupoB.add(b12);grupoB.add(b18);grupoB.add(b24);
		
		// Se cargan las imágenes que se usarán en el memorama
		cargaImagenesNumerosSignos();
		
		// Se inicializan los botones y los paneles (panel1 es el principal, panel2 es donde están las cartas
		// panel3 donde están los datos del Marcador
		util.hazPanel(panel1,660,400,0,0,Color.blue);
		util.hazPanel(panel2,420,388,6,6,Color.yellow);
		util.hazPanel(panel3,228,388,426,6,Color.yellow);
		
		// Se hacen las etiquetas del panel2
		hazEtiquetas();
		
		// Si yo invito, se lee el nombre propio.
		// Si se recibe un desafio, se lee el nombre del desafiante, y se dan los datos de propio.
		if (getParameter("yoInvito").equals("true"))
		{
			njug1 = getParameter("jugador1");
			// The parameter value "@" means no name was given; the dialog repeats until a
			// non-empty name is entered.
			if (njug1.equals("@"))
				while(!leeNombre(true));
		}
		else
		{
			// When invited, jugador1 is still the local player's own name (it logs in with it, kept
			// in rival) and jugador2 the challenger (kept in njug1); this side never plays the
			// computer and waits for the first turn.
			rival = getParameter("jugador1");
			if (rival.equals("@"))
				while(!leeNombre(false));
			njug1 = getParameter("jugador2");
			yoInvi = false;
			vsComp = false;
			miTurno = false;
		}
		System.out.println("**** BIENVENIDO A JUGAR MEMORAMA "+(yoInvi?njug1:rival)+" ****");
		
		// Se agregan al panel y al objeto JMarcador para que aparezcan en pantalla.
		marcador = new JMarcador(njug1,rival);
		marcador.setLocation(15,50);
		marcador.cambiaColores(Color.blue,Color.yellow,Color.blue);
		panel3.add(marcador);
		
		panel1.add(panel2);
		panel1.add(panel3);
		
		cont.add(panel1);
		
		//Se crean las cartas
		creaCartas();
		
		// Aquí se llama a la pantalla de inicio
		while(!inic && yoInvi)
			inicio();
		// inic is cleared so the start screen is asked for again in termina.
		inic = false;
		// Only the invited side opens its connection here; the inviting side opens it in inicio.
		if (!vsComp && !yoInvi)
		{
			com = new Comunica("memorama",yoInvi?njug1:rival,getParameter("passw"),this);
			com.ponDestino(yoInvi?rival:njug1);
		}
	}
	
	/**Esta función genera las etiquetas del panel2,
	las de las columnas y las de las filas**/
	private void hazEtiquetas()
	{
		// Se definen y se agregan las etiquetas
		panel2.creaEtiquetas(true);
		panel2.creaEtiquetas(false);
		
		// Se establece la separación de las etiquetas
		panel2.ponSeparacion(65,90);
		
		// Se establecen las coordenadas de inicio
		panel2.coordsInic(5,55,50,5); 
		// Se deshabilitan las etiquetas de columnas y filas
		panel2.muestraColumnas(false);
		panel2.muestraFilas(false);
	}
	
	/**Pide el nombre de un jugador; regresa false si quedó vacío**/
	private boolean leeNombre(boolean mio)
	{
		setEnabled(false);
		// NombreFrame is modal, so its constructor returns only after the dialog closes; the
		// applet stays disabled meanwhile.
		NombreFrame nm = new NombreFrame((Frame)parent);
		setEnabled(true);
		if (mio)
		{
			njug1 = nm.s;
			return (!njug1.equals(""));
		}
		else
		{
			rival = nm.s;
			return (!rival.equals(""));
		}
	}
	
	/**Esta es la pantalla de inicio, se le pide el tipo de operación
	y el nivel de dificultad**/
	private void inicio()
	{
		setEnabled(false);
		new MemoInicFrame("Bienvenido a jugar Memorama",(Frame)parent,tipo,nivel,b12,b18,b24,vsComp);
		// Only the rival named "Jorge" means a human opponent; any other rival is the computer.
		if (rival.equals("Jorge"))
			vsComp = false;
		else
			vsComp = true;
		SiNoFrame si = new SiNoFrame("¿Deseas iniciar un juego con "+tipos[opcion]+"?",(Frame)parent);
		inic = si.opcion;
		// primero makes sure the connection is created only once, even over several games.
		if (!vsComp && primero)
		{
			primero = false;
			com = new Comunica("memorama",yoInvi?njug1:rival,getParameter("passw"),this);
			com.ponDestino(yoInvi?rival:njug1);
		}
		if (inic)
			actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,"Iniciar"));
		setEnabled(true);
	}
	
	/**En esta función se cargan las imágenes de las cartas, números y signos**/
	private void cargaImagenesNumerosSignos()
	{
		tracker = new MediaTracker(this);
		
		// Carga imagenes de las cartas
		fondo = getImage(getCodeBase(),"Fondos//fondocartadest5.gif");
		// Every image gets its own tracker ID: backgrounds 0 and 1, digits 2 to 11, signs 12 to
		// 15; waitForAll blocks until all are loaded.
		tracker.addImage(fondo,0);
		fondoDest = getImage(getCodeBase(),"Fondos//fondocarta.gif");
		tracker.addImage(fondoDest,1);
		
		// Carga imagenes de los números
		for (int k = 0;k < numeros.length;k++)
		{
			numeros[k] = getImage(getCodeBase(),"Numeros//"+k+".gif");
			tracker.addImage(numeros[k],k+2);
		}
		
		// Carga imágenes de los signos
		signos[0] = getImage(getCodeBase(),"Signos//masBard.gif");
		signos[1] = getImage(getCodeBase(),"Signos//menosBard.gif");
		signos[2] = getImage(getCodeBase(),"Signos//porBard.gif");
		signos[3] = getImage(getCodeBase(),"Signos//entreBard.gif");
		
		// Aqui se agregan al MediaTracker
		for (int k = 0;k < signos.length;k++)
			tracker.addImage(signos[k],k+12);
		try
		{ tracker.waitForAll(); }
		catch (InterruptedException e) {}
	}
	
	/**Esta función se encarga de buscar la ventana que contiene
	al Applet**/
	private void buscaPadre()
	{
		// Walks up the component tree to the enclosing Frame, the owner used for every dialog.
		parent = cont.getParent();
		while (!(parent instanceof Frame))
			parent = ((Component)parent).getParent();
	}
	
	/**Esta función se encarga de crear todas las cartas**/
	private void creaCartas()
	{
		int i;
		// All 24 cards are created once and reused for every game; only the first nCartas are
		// dealt.
		for (i = 0;i < cartas.length;i++)
		{
			cartas[i] = new NuevaCartaClick(fondo,fondoDest,50,75,numeros,signos);
			cartas[i].posic = i;
			cartas[i].setActionCommand("carta"+i);
			cartas[i].addActionListener(this);
		}
	}
	
	/**
	 * Two selected cards match when their indices differ by exactly nCartas/2, because
	 * asignaValores puts an operation at k and its result at k+nCartas/2. With 18 cards, cards 3
	 * and 12 match.
	 */
	public boolean compara()
	{
		System.out.println("**** Comparando cartas ****");
		int i;
		boolean termina = false;
		// Keeps both cards visible for three seconds; the calling thread is blocked meanwhile.
		try
		{ Thread.sleep(3000); }
		catch (InterruptedException e)
		{}
		
		if (((selecc[0]-selecc[1]) == (nCartas/2)) || 
				((selecc[1]-selecc[0]) == (nCartas/2)))
			termina = true;
		if (termina)
		{
			NuevaCartaClick[] carARem = new NuevaCartaClick[2];
			for (i = 0;i < 2;i++)
			{
				panel2.remove(cartas[selecc[i]]);
				arrCartas.remove(cartas[selecc[i]]);
				carARem[i] = cartas[selecc[i]];
				panel2.repaint(carARem[i].getX(),carARem[i].getY(),carARem[i].getWidth(),carARem[i].getHeight());
			}
			// On the invited side the scoreboard gets the inverted turn flag, as in every
			// muestraTurno call here.
			if (yoInvi)
				marcador.agregaPuntos(miTurno,1);
			else
				marcador.agregaPuntos(!miTurno,1);
			return true;
		}
		else
		{
			cartas[selecc[0]].desSelec();
			cartas[selecc[1]].desSelec();
			// On a miss the turn passes; if it was the opponent's turn, the local player gets it
			// back and all dealt cards are unlocked.
			if (!miTurno)
			{
				miTurno = true;
				desbloqueado = true;
				System.out.println("**** Turno de "+(((yoInvi && miTurno) || (!yoInvi && !miTurno))?njug1:rival)+" ****");
				marcador.muestraTurno((yoInvi)?miTurno:!miTurno);
				for (i = 0;i < nCartas;i++)
					cartas[i].desbloqueame();
				return false;
			}
			if (vsComp)
			{
				// Only levels 3 and 1 store a value with guardaOpRes on a miss.
				if (eligeCom1.checaNivel() == 3)
					eligeCom1.guardaOpRes(8);
				else if (eligeCom1.checaNivel() == 1)
					eligeCom1.guardaOpRes(13);
			}
			miTurno = false;
			marcador.muestraTurno((yoInvi)?miTurno:!miTurno);
			return false;
		}
	}
	
	/**
	 * Resets per-game state, announces the winner by comparing points and asks for another game;
	 * in a network game the answer goes to the other side.
	 */
	public void termina()
	{
		int i = 0,j = 0,k = 0;
		for (k = 0;k < nCartas;k++)
		{
			cartas[k].desbloqueame();
			cartas[k].desSelec();
		}
		nuevo = true;
		primera = false;
		desbloqueado = true;
		if (vsComp)
		{
			eligeCom1.vaciaArreglos();
			miTurno = true;
		}
		else
		{
			if (yoInvi)
				miTurno = true;
			else
				miTurno = false;
		}
		String salir;
		i = marcador.vePuntos(true);
		j = marcador.vePuntos(false);
		if (i > j)
			salir = new String("El ganador es "+marcador.veNombre(true));
		else if (j > i)
			salir = new String("El ganador es "+marcador.veNombre(false));
		else
			salir = new String("El juego quedó empatado");
		setEnabled(false);
		SiNoFrame otroJuego = new SiNoFrame(salir,"¿Quieres jugar otro juego?",(Frame)parent);
		setEnabled(true);
		// Declining sends ok="true", meaning leave; accepting sends ok="false".
		if (!otroJuego.opcion)
		{
			if (!vsComp)
				com.notifica(ponSale(true));
			finJuego();
		}
		else
		{
			if (!vsComp)
				com.notifica(ponSale(false));
			while(!inic && yoInvi)
				inicio();
			inic = false;
		}
	}
	
	private void finJuego()
	{
		try
		{
			System.out.println("Abandonando Applet Memorama");
			URL URLBienvenida = new URL("http://www.juegos.example");
			getAppletContext().showDocument(URLBienvenida); 
		}
		catch (MalformedURLException eu)
		{ System.err.println(eu); }
	}
	
	private String ponSale(boolean ok)
	{
		// Builds the exit message in the format shown at the top of this file.
		return "<salir ok=\""+ok+"\"/>";
	}
	
	private void hazLasCartas()
	{
		char[] operaciones = {'+','-','*','/'};
		// One cap per operation, in the same order as operaciones and tipos; only the entry at
		// index opcion is used.
		int[] maxCas = {100,100,41,100};
		for (int k = 0;k < operaciones.length;k++)
		{
			if (k == opcion)
				hop.generaOperacion(operaciones[k],oper1,oper2,resul,nCartas/2,maxCas[k]);
		}
	}
	
	private void asignaValores()
	{
		// Card k gets the operands and card k+nCartas/2 the result, the pairing compara relies on.
		for (int k = 0;k < nCartas/2;k++)
		{
			cartas[k].ponValores(true,oper1[k],oper2[k],opcion);
			cartas[k+(nCartas/2)].ponValores(false,resul[k]);
		}
		for (int k = 0;k < nCartas;k++)
			arrCartas.add(cartas[k]);
		Collections.shuffle(arrCartas);
		int x = 30,y = 30;
		// Six cards per row, 65 px apart, rows 90 px apart, starting at (30,30). Card 7 lands in
		// row 1, column 1: x 95, y 120.
		for (int k = 0;k < nCartas;k++)
		{
			if (((k % 6) == 0) && (k != 0))
			{
				x = 30;
				y += 90;
			}
			NuevaCartaClick carta = ((NuevaCartaClick)arrCartas.get(k));
			carta.setLocation(x,y);
			panel2.add(carta);
			carta.repaint();
			x += 65;
		}
		if (vsComp)
		{
			eligeCom1.CompSelectUna(arrCartas);
			// The computer thread is started only once; later games only hand it the new deck.
			if (primer)
			{
				eligeCom1.start();
				primer = false;
			}
		}
		else
		{
			// Polls every second until the other side asks for another game, which sets sigue;
			// then the shuffled deck is sent as its string form.
			while(!sigue)
			{
				try
				{ 
					Thread.sleep(1000); 
					System.out.println("*** Esperando respuesta ***");
				}
				catch (InterruptedException e)
				{}
			}
			com.notifica(arrCartas.toString());
			sigue = false;
		}
	}
	
	/*** AQUI COMIENZA EL CONTROL DE EVENTOS ***/
	/** Generación de acciones **/
	public void actionPerformed(ActionEvent e)
	{
		int i = 0;
		String comando = e.getActionCommand();
		
		if (comando.equals("Iniciar"))
		{
			// A game is dealt only when nuevo is true; otherwise this event just sets it.
			if (!nuevo)
				nuevo = true;
			else
			{
				nuevo = false;
				marcador.resetMarc();
				marcador.muestraTurno(true);
				marcador.cambiaNombre(false,rival);
				hazLasCartas();
				// In a network game cards are dealt only once the other side is ready.
				if (vsComp || (!vsComp && sigue))
					asignaValores();
			}
		}
		else if (comando.equals("18"))
			nCartas = 18;
		else if (comando.equals("24"))
			nCartas = 24;
		else if (comando.equals("12"))
			nCartas = 12;
		else {
			if (comando.equals("Mensaje"))
			{
				System.out.println("*** LLEGÓ MENSAJE ***");
				mensaje = com.leeMensaje();
					ParseMemoria leeCoords = new ParseMemoria(mensaje);
					if (leeCoords.sonCartas())
					{
						int k = 0;
						System.out.println("*** LLEGARON LAS CARTAS ***");
						int cuantas = leeCoords.cuantasCartas();
						// The card count from the message must fit the 24-card array; other values
						// are ignored.
						if (cuantas < 0 || cuantas > cartas.length)
							return;
						nCartas = cuantas;
						for (k = 0;k < nCartas;k++)
						{
							int pos = leeCoords.recuperaCartas(k,cartas);
							// An index outside the card array stops adding the remaining cards.
							if (pos < 0 || pos >= cartas.length)
								break;
							arrCartas.add(cartas[pos]);
							panel2.add(((NuevaCartaClick)arrCartas.get(k)));
							cartas[k].bloqueame();
						}
						desbloqueado = false;
						panel2.repaint();
					}
					else if (leeCoords.esMovimiento())
					{
						System.out.println("*** LLEGÓ UN MOVIMIENTO ***");
						int mov = leeCoords.cualMov();
						if (mov < 0 || mov >= nCartas)
							return;
						// primera marks whether this is the first card of a pair; the second one
						// triggers compara.
						if (!primera)
						{
							selecc[0] = mov;
							cartas[selecc[0]].seleccionate(false);
							primera = true;
						}
						else {
							selecc[1] = mov;
							cartas[selecc[1]].seleccionate(false);
							primera = false;
							compara();
							if (arrCartas.size() == 0)
							{
								termina();
								return;
							}
							if (!miTurno)
							{
								desbloqueado = false;
								for (i = 0;i < nCartas;i++)
									cartas[i].bloqueame();
								return;
							}
						}
					}
					else if (leeCoords.esSale())
					{
						System.out.println("*** YA VAMONOS ***");
						// true means the other player left; false means they want another game.
						if (leeCoords.resSale())
						{
							JOptionPane.showMessageDialog((Frame)parent,"Tu camarada ya no da más");
							System.out.println("Aquel compa se va");
							finJuego();
						}
						else
						{
							System.out.println("Este wey no aprende");
							sigue = true;
							// The invited side resets the scoreboard and waits for new cards; the
							// inviting side deals now if a game is pending.
							if (!yoInvi)
							{
								nuevo = false;
								marcador.resetMarc();
								marcador.muestraTurno(true);
								System.out.println("*** ESPERANDO CARTAS ***");
							}
							else
							{
								if (!nuevo)
									asignaValores();
							}
						}
					}
			}
			else {
				// Card commands are "carta" plus the index set in creaCartas; in a network game
				// each local pick is sent before comparing.
				for (i = 0;i < nCartas;i++)
				{
					if (comando.equals("carta"+i))
					{
						System.out.println("carta"+i);
						if (!vsComp)
							com.notifica("<selec>"+i+"</selec>");
						if (!primera)
						{
							selecc[0] = i;
							primera = true;
						}
						else 
						{
							selecc[1] = i;
							primera = false;
							compara();
							if (arrCartas.size() == 0)
							{
								termina();
								return;
							}
							if (!miTurno)
							{
								desbloqueado = false;
								for (i = 0;i < nCartas;i++)
									cartas[i].bloqueame();
								// After the turn passes to the computer its primera flag is set.
								if (vsComp)
									eligeCom1.primera = true;
							}
						}
						break; 
					}
				}
			}
		}
	}
	
	/*** Generación de ítem ***/
	// El evento de ratón debe ser visto como una SELECCIÓN
	public void itemStateChanged(ItemEvent i)
	{
		String selectedItem = (String)i.getItem();
		Object objeto = i.getSource();
		
		// Only selections are handled; deselection events are ignored.
		if (i.getStateChange() == ItemEvent.SELECTED)
		{
			System.out.println(selectedItem);
			if (objeto.equals(tipo))
			{
				System.out.println("**** Cambiando tipo ****");
				for (int k = 0;k < tipos.length;k++)
				{
					if (selectedItem.equals(tipos[k]))
					{
						opcion = k;
						break;
					}
				}
			}
			else if (objeto.equals(nivel) && vsComp)
			{
				System.out.println("**** Cambiando nivel ****");
				for (int k = 0;k < niveles.length;k++)
				{
					if (selectedItem.equals(niveles[k]) && nuevo)
					{
						if (vsComp)
							eligeCom1.cambiaNivel(k);
						rival = rivales[k];
						break;
					}
				}
			}
		}
	}
}
