/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: quien escucha el estado de la conexión de una ConnectionBean. */
package org.jabber.jabberbeans;

public interface ConnectionListener
{
  void connecting(ConnectionEvent e);
  void connected(ConnectionEvent e);
  void connectFailed(ConnectionEvent e);
}
