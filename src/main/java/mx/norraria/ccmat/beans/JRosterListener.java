package mx.norraria.ccmat.beans;

import java.util.Enumeration;

import org.jabber.jabberbeans.Extension.Roster;
import org.jabber.jabberbeans.RosterItem;
import org.jabber.jabberbeans.RosterListener;
import org.jabber.jabberbeans.XMLData;

public class JRosterListener implements RosterListener{
    /**
     * Evento que ocurre cuando los contenidos del ROSTER han cambiado, ya
	* sea eliminando o agregando contenido.
     */
    public void changedRoster (Roster roster){
	Enumeration e_ri = roster.items();
	System.out.println("Cambios en ROSTER");
	if (e_ri.hasMoreElements())
	{
	    XMLData ri = (RosterItem)e_ri.nextElement();
	    System.out.println(ri.toString());
	}
    }

	public void imprimeRoster(Roster roster)
	{
	Enumeration e_ri = roster.items();
	System.out.println("Contenido del roster");
	while (e_ri.hasMoreElements()) 
	{
	    XMLData ri = (RosterItem)e_ri.nextElement();
	    System.out.println(ri.toString());
	}
	}
   /**
     * Evento que ocurre cuando el ROSTER es reemplazado con uno nuevo ya
	* cargado.
     */
    public void replacedRoster (Roster roster){
	Enumeration e_ri = roster.items();
	System.out.println("Roster Reemplazado/Cargado");
	while (e_ri.hasMoreElements()) 
	{
	    XMLData ri = (RosterItem)e_ri.nextElement();
	    System.out.println(ri.toString());
	}
    }
}
