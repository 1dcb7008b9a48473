/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: un contacto del roster. */
package org.jabber.jabberbeans;

public class RosterItem extends XMLData
{
  private String jid, nombre, suscripcion;

  public RosterItem(String jid, String nombre, String suscripcion)
  {
    this.jid = jid;
    this.nombre = nombre;
    this.suscripcion = suscripcion;
  }

  public String getJID()
  {
    return jid;
  }

  public String getSubscriptionType()
  {
    return suscripcion;
  }

  public void appendItem(StringBuffer sb)
  {
    sb.append("<item");
    atributo(sb,"jid",jid);
    atributo(sb,"name",nombre);
    atributo(sb,"subscription",suscripcion);
    sb.append("/>");
  }
}
