/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: guarda el roster que traen las respuestas y los avisos jabber:iq:roster del
   servidor, y avisa a sus RosterListener. */
package org.jabber.jabberbeans;

import java.util.Enumeration;
import java.util.Vector;

import org.jabber.jabberbeans.Extension.Roster;

public class RosterBean
{
  private Roster roster = new Roster();
  private Vector oyentes = new Vector();

  public void setIQBean(IQBean iqb)
  {
    iqb.getConnectionBean().addPacketListener(new PacketAdapter()
    {
      public void receivedPacket(PacketEvent e)
      {
        if(e.getPacket() instanceof InfoQuery)
          recibe(e.getPacket());
      }
    });
  }

  public void addRosterListener(RosterListener l)
  {
    oyentes.add(l);
  }

  public Enumeration entries()
  {
    return roster.items();
  }

  /** Una respuesta (result) reemplaza el roster; un aviso (set) cambia sus contactos */
  private void recibe(Packet iq)
  {
    for(Enumeration e = iq.getExtensions();e.hasMoreElements();)
    {
      Object ext = e.nextElement();
      if(!(ext instanceof Roster))
        continue;
      Roster nuevo = (Roster)ext;
      boolean reemplaza = "result".equals(iq.getType());
      if(reemplaza)
        roster = nuevo;
      else
        for(Enumeration i = nuevo.items();i.hasMoreElements();)
          roster.addItem((RosterItem)i.nextElement());
      Object[] ls = oyentes.toArray();
      for(int k=0;k<ls.length;k++)
        if(reemplaza)
          ((RosterListener)ls[k]).replacedRoster(roster);
        else
          ((RosterListener)ls[k]).changedRoster(nuevo);
    }
  }
}
