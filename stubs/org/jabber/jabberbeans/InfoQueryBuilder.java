/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: construye un <iq> con un id propio. */
package org.jabber.jabberbeans;

public class InfoQueryBuilder extends PacketBuilder
{
  private static int cuenta = 0;

  public Packet build() throws InstantiationException
  {
    if(tipo == null)
      throw new InstantiationException("Un iq necesita tipo");
    InfoQuery iq = new InfoQuery();
    iq.id = "jb" + (++cuenta);
    return llena(iq);
  }
}
