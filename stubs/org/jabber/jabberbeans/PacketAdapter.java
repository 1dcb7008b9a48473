/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: un PacketListener que no hace nada; se sobrescribe lo que se quiera escuchar. */
package org.jabber.jabberbeans;

public class PacketAdapter implements PacketListener
{
  public void receivedPacket(PacketEvent e)
  {
  }

  public void sentPacket(PacketEvent e)
  {
  }

  public void sendFailed(PacketEvent e)
  {
  }
}
