/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: un paquete (stanza) de Jabber, con sus atributos y sus extensiones. */
package org.jabber.jabberbeans;

import java.util.Enumeration;
import java.util.Vector;

public class Packet extends XMLData
{
  String elemento, para, de, tipo, id;
  Vector extensiones = new Vector();

  Packet(String elemento)
  {
    this.elemento = elemento;
  }

  public String getType()
  {
    return tipo;
  }

  public Enumeration getExtensions()
  {
    return extensiones.elements();
  }

  public void appendItem(StringBuffer sb)
  {
    StringBuffer hijos = new StringBuffer();
    appendHijos(hijos);
    sb.append('<').append(elemento);
    atributo(sb,"to",para);
    atributo(sb,"from",de);
    atributo(sb,"type",tipo);
    atributo(sb,"id",id);
    if(hijos.length() == 0)
      sb.append("/>");
    else
      sb.append('>').append(hijos).append("</").append(elemento).append('>');
  }

  void appendHijos(StringBuffer sb)
  {
    for(int k=0;k<extensiones.size();k++)
      ((XMLData)extensiones.get(k)).appendItem(sb);
  }
}
