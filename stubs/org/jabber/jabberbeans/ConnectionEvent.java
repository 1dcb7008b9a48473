/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: el aviso de un cambio en la conexión. */
package org.jabber.jabberbeans;

import java.util.EventObject;

public class ConnectionEvent extends EventObject
{
  public ConnectionEvent(Object fuente)
  {
    super(fuente);
  }
}
