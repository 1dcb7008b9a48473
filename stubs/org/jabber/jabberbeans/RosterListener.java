/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: quien escucha los cambios del roster de una RosterBean. */
package org.jabber.jabberbeans;

import org.jabber.jabberbeans.Extension.Roster;

public interface RosterListener
{
  void replacedRoster(Roster roster);
  void changedRoster(Roster roster);
}
