/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: entrega cada paquete recibido a receivedPacket(Packet). */
package org.jabber.jabberbeans;

public class PacketAdapter implements PacketListener
{
  public void receivedPacket(PacketEvent e)
  {
    receivedPacket(e.getPacket());
  }

  public void receivedPacket(Packet p)
  {
  }

  public void sentPacket(PacketEvent e)
  {
  }

  public void sendFailed(PacketEvent e)
  {
  }
}
