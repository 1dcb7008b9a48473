/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: construye un <presence>. */
package org.jabber.jabberbeans;

public class PresenceBuilder extends PacketBuilder
{
  public Packet build() throws InstantiationException
  {
    return llena(new Packet("presence"));
  }
}
