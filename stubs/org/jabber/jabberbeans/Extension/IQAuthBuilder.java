/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: construye la consulta jabber:iq:auth de la autenticación antigua. */
package org.jabber.jabberbeans.Extension;

import org.jabber.jabberbeans.XMLData;

public class IQAuthBuilder
{
  private String usuario, password, recurso;

  public void setUsername(String usuario)
  {
    this.usuario = usuario;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public void setResource(String recurso)
  {
    this.recurso = recurso;
  }

  public XMLData build() throws InstantiationException
  {
    if(usuario == null || password == null || recurso == null)
      throw new InstantiationException("Faltan usuario, contraseña o recurso");
    final String u = usuario, p = password, r = recurso;
    return new XMLData()
    {
      public void appendItem(StringBuffer sb)
      {
        sb.append("<query xmlns='jabber:iq:auth'>");
        elemento(sb,"username",u);
        elemento(sb,"password",p);
        elemento(sb,"resource",r);
        sb.append("</query>");
      }
    };
  }
}
