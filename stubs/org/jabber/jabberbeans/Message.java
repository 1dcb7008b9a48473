/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: un paquete <message> con su cuerpo de texto. */
package org.jabber.jabberbeans;

public class Message extends Packet
{
  String cuerpo;

  Message()
  {
    super("message");
  }

  /** El texto del cuerpo, sin escapar, tal como se envió */
  public String getBody()
  {
    return cuerpo;
  }

  void appendHijos(StringBuffer sb)
  {
    if(cuerpo != null)
      elemento(sb,"body",cuerpo);
    super.appendHijos(sb);
  }
}
