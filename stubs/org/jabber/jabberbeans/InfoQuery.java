/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: un paquete <iq>. */
package org.jabber.jabberbeans;

public class InfoQuery extends Packet
{
  InfoQuery()
  {
    super("iq");
  }
}
