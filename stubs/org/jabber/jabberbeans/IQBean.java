/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: da acceso a los <iq> de una conexión. */
package org.jabber.jabberbeans;

public class IQBean
{
  private ConnectionBean cb;

  public IQBean(ConnectionBean cb)
  {
    this.cb = cb;
  }

  public ConnectionBean getConnectionBean()
  {
    return cb;
  }
}
