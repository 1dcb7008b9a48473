/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: una dirección de Jabber usuario@servidor/recurso. */
package org.jabber.jabberbeans.util;

public class JID
{
  private String usuario, servidor, recurso;

  public JID(String usuario, String servidor, String recurso)
  {
    this.usuario = usuario;
    this.servidor = servidor;
    this.recurso = recurso;
  }

  public String toString()
  {
    return usuario + "@" + servidor + "/" + recurso;
  }
}
