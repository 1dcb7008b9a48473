/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: la consulta jabber:iq:roster y los contactos que lleva. */
package org.jabber.jabberbeans.Extension;

import java.util.Enumeration;
import java.util.Vector;

import org.jabber.jabberbeans.RosterItem;
import org.jabber.jabberbeans.XMLData;

public class Roster extends XMLData
{
  private Vector contactos = new Vector();

  public Enumeration items()
  {
    return new Vector(contactos).elements();
  }

  /** Agrega el contacto en lugar del que tenga su jid; uno con suscripción remove solo lo quita */
  public synchronized void addItem(RosterItem item)
  {
    for(int k=0;k<contactos.size();k++)
      if(((RosterItem)contactos.get(k)).getJID().equals(item.getJID()))
        contactos.remove(k--);
    if(!"remove".equals(item.getSubscriptionType()))
      contactos.add(item);
  }

  public void appendItem(StringBuffer sb)
  {
    sb.append("<query xmlns='jabber:iq:roster'>");
    for(int k=0;k<contactos.size();k++)
      ((XMLData)contactos.get(k)).appendItem(sb);
    sb.append("</query>");
  }
}
