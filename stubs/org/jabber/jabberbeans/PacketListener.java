/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: quien escucha los paquetes de una ConnectionBean. */
package org.jabber.jabberbeans;

public interface PacketListener
{
  void receivedPacket(PacketEvent e);
  void sentPacket(PacketEvent e);
  void sendFailed(PacketEvent e);
}
