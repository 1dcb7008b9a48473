/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: construye un <message>. */
package org.jabber.jabberbeans;

public class MessageBuilder extends PacketBuilder
{
  private String cuerpo;

  public void setBody(String cuerpo)
  {
    this.cuerpo = cuerpo;
  }

  public Packet build() throws InstantiationException
  {
    Message msg = new Message();
    llena(msg);
    if(msg.para == null)
      throw new InstantiationException("Un mensaje necesita destinatario");
    msg.cuerpo = cuerpo;
    return msg;
  }
}
