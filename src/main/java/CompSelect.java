import java.util.ArrayList;
import java.util.Random;

/**
 * Computer player thread. It polls forever: while primera is true it picks two cards by the active
 * level, shows them and asks parent to compare them; otherwise it sleeps 5 s.
 */
public class CompSelect extends Thread
{
  private ArrayList arreglo;
  private int ya = 20;
  public boolean primera = true;
  int elegida = 20;
  private Memorama parent;
  /**
   * Exactly one flag is meant to be true; cambiaNivel keeps it that way, and checaNivel returns
   * its index.
   */
  private boolean nivel[]={true,false,false,false,false};
  private ArrayList cartas1 = new ArrayList();
  private ArrayList cartas2 = new ArrayList();
  private ArrayList cartasOpe = new ArrayList();
  private ArrayList cartasRes = new ArrayList();
  private int movidas=0, v1=0, v2=0,turnos=0;

  public CompSelect(Memorama parent) 
  {
    this.parent = parent;
  }
  /**
   * Stores the card list and sets primera false, so run only sleeps until primera is set true
   * again.
   */
  public void CompSelectUna(ArrayList arreglo)
  {
    this.arreglo = arreglo;
    primera = false;
  }
  public void run()
  {
    while(true)
    {
      if(primera)
      {
        System.out.println("Estoy corriendo  "+arreglo.size());
        // elige leaves the indices in arreglo of the two chosen cards in this.v1 and this.v2.
        for(int k=0;k<nivel.length;k++)
          if(nivel[k])
            elige(k);
        /* Ya hay una selección */

        ((NuevaCartaClick)arreglo.get(v1)).seleccionate(false);
        // Pause of 2 s between showing the first and the second card.
        try{Thread.sleep(2000);}
        catch(InterruptedException a){}
        ((NuevaCartaClick)arreglo.get(v2)).seleccionate(false);

        /* Ahora voy a comparar qué tal le fue a la compu */
        parent.selecc[0]=((NuevaCartaClick)arreglo.get(v1)).posic;
        parent.selecc[1]=((NuevaCartaClick)arreglo.get(v2)).posic;
        // compara reads the positions just placed in parent.selecc. On a match primera stays true,
        // so the computer plays again with the reloaded list, and an empty list ends the game.
        if(parent.compara())
        {
          arreglo = parent.arrCartas;
          /* Terminar el juego si es posible */
          if(arreglo.size()==0)
          {
            primera = false;
            parent.termina();
          }
        }
        else
        {
          /* Antes de parar, guardar las cartas mientras estoy en este ciclo */
          System.out.println("Deten el Thread");
          // A miss passes the turn: with primera false the loop sleeps until it is set true again.
          primera = false;
          turnos++;
          System.out.println("Turno " + turnos);
          if(nivel[1])
          {
            /* Número de cartas que recuerda: 13 */
            if(movidas==13)
            {
              // At 13 stored pairs the oldest pair is dropped from both lists, so cartas1 and
              // cartas2 stay index-aligned and hold at most 13.
              cartas1.remove(0);
              cartas2.remove(0);
            }
            cartas1.add( new Integer( parent.selecc[0] ) );
            cartas2.add( new Integer( parent.selecc[1] ) );
            this.guardaOpRes(13);
            // movidas counts stored pairs up to 13; buscaAntes scans only that many.
            if(movidas < 13)
              movidas++;
          }
          else if(nivel[2])
            this.guardaOpRes(5);
          else if(nivel[3])
            this.guardaOpRes(8);
          else if(nivel[4])
          {
          
          }
        }//fin else compara
      }
      else
      {
         try
         {
           sleep(5000);
         }
         catch(InterruptedException a){}
      }
    }//fin while
  }
  public int checaNivel()
  {
    for(int k=0;k<nivel.length;k++)
      if(nivel[k])
        return k;
    return -1;
  }
  /**
   * Clears the previous game's memory; resetting movidas keeps buscaAntes within the emptied
   * lists.
   */
  public void vaciaArreglos()
  {
    System.out.println("Vaciando la memoria del juego anterior");
    cartas1.clear();
    cartas2.clear();
    cartasOpe.clear();
    cartasRes.clear();
    movidas = 0;
  }
  /**
   * Files both selected positions by kind. Positions below nCartas/2 go to cartasOpe and the rest
   * go to cartasRes, each a queue of at most cupo that drops its oldest entry first. With nCartas
   * 18, position 4 goes to cartasOpe and 12 goes to cartasRes.
   */
  public void guardaOpRes(int cupo)
  {
    System.out.println("Recordando cartas");
    for(int i2=0;i2<2;i2++)
    {
      if(parent.selecc[i2] < (parent.nCartas)/2)      
      {
        if(cartasOpe.size()==cupo)
        {
          cartasOpe.remove(0);
          System.out.println("Olvidando carta operación");
        }
        cartasOpe.add( new Integer(parent.selecc[i2]) );
      }//fin if
      else
      {
        if(cartasRes.size()==cupo)
        {
          cartasRes.remove(0);
          System.out.println("Olvidando carta resultado");
        }
        cartasRes.add( new Integer(parent.selecc[i2]) );
      }//fin else
    }//fin for i2
  }
  /**
   * Only level nuevo becomes true; a value outside 0..4 clears every flag, and checaNivel then
   * returns -1.
   */
  public void cambiaNivel(int nuevo)
  {
    for(int k=0;k<nivel.length;k++)
      if(k==nuevo)
      {
        nivel[k] = true;
        System.out.println("Nivel " + k + " true");
      }
      else
      {
        nivel[k] = false;
        System.out.println("Nivel " + k + " false");
      }
  }
  /**
   * Returns a random index into arreglo; arreglo must not be empty, or nextInt throws.
   */
  private int selPrimero(Random azar)
  {
    int arrInd;
    /* Seleccionar la primera, sin consultar antecedentes */ 
    arrInd = azar.nextInt(arreglo.size());
    return arrInd;
  }
  /**
   * Redraws until the card's posic differs from primeraPos, so it needs at least one such card in
   * arreglo to return.
   */
  private int selSegundo(Random azar, int primeraPos)
  {
    int arrInd, pos;

    System.out.println("Ya selecciono la primera, que es: "+primeraPos);
    do
    {
      arrInd = azar.nextInt(arreglo.size());
      pos = ((NuevaCartaClick)arreglo.get(arrInd)).posic;
      if(primeraPos == pos)
        System.err.println("Seleccionó la misma: " + primeraPos + " y " + pos);
    }while( primeraPos == pos);
    return arrInd;
  }
  /**
   * True if carta and otra were stored as a pair in that order; elige checks both orders.
   */
  private boolean buscaAntes(int carta, int otra)
  {
    for(int k=0;k<movidas;k++)
      if(   ((Integer)cartas1.get(k)).intValue() == carta 
            && 
            ((Integer)cartas2.get(k)).intValue() == otra
        )
      {
        System.err.println("Ese par ya lo habia destapado");
        return true;
      }
    return false;
  }
  /**
   * Returns the index in parent.arrCartas of a remembered partner card, or 50 when none is known.
   * A position below nCartas/2 is taken as an operation whose partner is position + nCartas/2;
   * with nCartas 18, position 3 pairs with 12.
   */
  private int buscaOpRes(int posic)
  {
    int indice, item;
    /* Verificar si posic es un resultado o una operación */
    if(posic < (parent.nCartas)/2)
    {
      for(int k=0;k<this.cartasRes.size();k++)
        if( 
          ( 
            (item = ((Integer)cartasRes.get(k)).intValue() ) 
            - (parent.nCartas)/2 
          ) 
            == posic 
          )   
            {
              System.out.println("Ya se donde está el par de esta carta");
              indice = parent.arrCartas.indexOf(parent.cartas[item]);            
              return indice;
            }
    /* Si no se halló en las anteriores, indicar que hay que seleccionar 
        al azar */
      return 50;
    }   
/* Ahora supongamos que no es operación, sino resultado */
    else
    {
      for(int k=0;k<this.cartasOpe.size();k++)
        if( ( (item = ((Integer)cartasOpe.get(k)).intValue() ) 
              + (parent.nCartas)/2 
            ) 
            == posic 
          )   
            {
              System.out.println("Ya se donde está el par de esta carta");
              indice = parent.arrCartas.indexOf(parent.cartas[item]);              
              return indice;
            }
    /* Si no se halló en las anteriores, indicar que hay que seleccionar 
        al azar */
      return 50;
    }
  }
  /**
   * True when segunda is remembered in the same list as primera's kind. Two cards of one kind
   * cannot form a pair.
   */
  private boolean veOpRes(int primera, int segunda)
  {
    /* primera y segunda son las cartas que ha seleccionado la compu */
    if(primera < parent.nCartas/2)
    {
      System.out.println("La primera es una operación");
      for(int k=0;k<this.cartasOpe.size();k++)
        if( ((Integer)cartasOpe.get(k)).intValue() == segunda)
        {
          System.out.println("La segunda tambien es operacion "+segunda);
          return true;
        }
    }
    else
    {
      System.out.println("La primera es un resultado");
      for(int k=0;k<this.cartasRes.size();k++)
      {
        if( ((Integer)cartasRes.get(k)).intValue() == segunda)
        {
          System.out.println("La segunda tambien es un resultado "+segunda);
          return true;
        }
      }
    }
    System.out.println("Las cartas son de distinto tipo o no he destapado la segunda antes");
    return false;
  }
  /**
   * Level 0 picks two random cards. Level 1 redraws the second card while it is of the same kind
   * or was already tried with the first in either order. Levels 2 and 3 use a remembered partner
   * if there is one and otherwise pick the second card at random.
   */
  private void elige(int nivelActivo)
  {
    /* Según el nivel de juego recibido se eligen las dos cartas */
    int primeraPos, segundaPos;
    int primeraInd=0,
        segundaInd=0;
    Random azar = new Random(new Random().nextLong());

    switch(nivelActivo)
    {
      case 0:
      primeraInd = this.selPrimero(azar);
      segundaInd = this.selSegundo(azar, 
            ((NuevaCartaClick)arreglo.get(primeraInd)).posic
        );
      break;
      
      case 1:
      /* No empezar jugada si el par o la pareja ya fueron seleccionados */

      primeraInd = this.selPrimero(azar);
      primeraPos = ((NuevaCartaClick)arreglo.get(primeraInd)).posic;
      do
      {
        segundaInd = this.selSegundo(azar, primeraPos);
        segundaPos = ((NuevaCartaClick)arreglo.get(segundaInd)).posic;
        if(this.veOpRes(primeraPos, segundaPos))
          System.err.println("Las dos son del mismo tipo");
        else
        {
          System.out.println("Ya selecciono la segunda");
          System.out.println("Las cartas seleccionadas son: " + primeraPos +" y " 
                              + segundaPos );
          if( !(this.buscaAntes(primeraPos, segundaPos)) )
          {
            /* Si no encuentra antecedentes de este */
            if( !(this.buscaAntes(segundaPos,primeraPos)) )
            {
              /* listo, no encontre ni a esa ni al reves, por eso ninguna.
                  La devuelvo. */
              System.out.println("Ese par no lo habia destapado antes");
              // Level 1 returns from here, skipping the assignment after the switch.
              v1=primeraInd;
              v2=segundaInd;
              return;
            }
            else
              continue;
          }
        }
      }while(true);

      case 2:
      primeraInd = this.selPrimero(azar);
      primeraPos = ((NuevaCartaClick)arreglo.get(primeraInd)).posic;
      segundaInd = this.buscaOpRes(primeraPos);
      /* El segundo valor podria ser = 50, entonces hay que seleccionar al 
          azar */
      if(segundaInd==50)
      {
        // 50 means no partner is remembered.
        segundaInd = this.selSegundo(azar, primeraPos);
      }
      break;

      case 3:
      /* Si se acaba de seleccionar una, hay que ver si se sabe donde esta
          la otra. Si el valor de la otra da = 50, no se tiene memoria de
          esa y hay que tomar otra al azar; si es diferente, se selecciona
          directamente.
      */
      primeraInd = this.selPrimero(azar);
      primeraPos = ((NuevaCartaClick)arreglo.get(primeraInd)).posic;
      segundaInd = this.buscaOpRes(primeraPos);
      /* El segundo valor podria ser = 50, entonces hay que seleccionar al 
          azar */
      if(segundaInd==50)
      {
        segundaInd = this.selSegundo(azar, primeraPos);
      }
      break;
    }
    this.v1 = primeraInd;
    this.v2 = segundaInd;
  }//fin elige
}//fin clase
