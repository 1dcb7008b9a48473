/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: la base de los constructores de paquetes. */
package org.jabber.jabberbeans;

import java.util.Vector;

import org.jabber.jabberbeans.util.JID;

public abstract class PacketBuilder
{
  private JID para;
  String tipo;
  private Vector extensiones = new Vector();

  public void setToAddress(JID para)
  {
    this.para = para;
  }

  public void setType(String tipo)
  {
    this.tipo = tipo;
  }

  public void addExtension(XMLData extension)
  {
    extensiones.add(extension);
  }

  public abstract Packet build() throws InstantiationException;

  /** Pasa al paquete el destinatario, el tipo y las extensiones fijadas */
  Packet llena(Packet p)
  {
    p.para = (para == null) ? null : para.toString();
    p.tipo = tipo;
    p.extensiones.addAll(extensiones);
    return p;
  }
}
