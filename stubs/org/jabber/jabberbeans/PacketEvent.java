/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: el aviso de un paquete enviado o recibido. */
package org.jabber.jabberbeans;

import java.util.EventObject;

public class PacketEvent extends EventObject
{
  private Packet paquete;

  public PacketEvent(Object fuente, Packet paquete)
  {
    super(fuente);
    this.paquete = paquete;
  }

  public Packet getPacket()
  {
    return paquete;
  }
}
