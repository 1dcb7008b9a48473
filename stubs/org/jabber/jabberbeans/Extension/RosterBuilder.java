/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: construye la consulta jabber:iq:roster. */
package org.jabber.jabberbeans.Extension;

public class RosterBuilder
{
  private boolean iqRoster = false;

  public void setIQRoster(boolean iqRoster)
  {
    this.iqRoster = iqRoster;
  }

  public Roster build() throws InstantiationException
  {
    if(!iqRoster)
      throw new InstantiationException("Solo se construye la consulta de iq del roster");
    return new Roster();
  }
}
