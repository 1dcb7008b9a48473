/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve; escrito a partir de lo que usa mx.norraria.ccmat.beans. Un dato que se escribe
   como XML: su toString es ese XML. */
package org.jabber.jabberbeans;

public abstract class XMLData
{
  /** Agrega el XML de este dato al buffer */
  public abstract void appendItem(StringBuffer sb);

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    appendItem(sb);
    return sb.toString();
  }

  /** Escapa el texto para que vaya dentro de un elemento o de un atributo */
  public static String escapa(String texto)
  {
    return texto.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")
      .replace("'","&apos;").replace("\"","&quot;");
  }

  /** Agrega nombre='valor' cuando hay valor */
  public static void atributo(StringBuffer sb, String nombre, String valor)
  {
    if(valor != null)
      sb.append(' ').append(nombre).append("='").append(escapa(valor)).append('\'');
  }

  /** Agrega <nombre>texto</nombre> */
  public static void elemento(StringBuffer sb, String nombre, String texto)
  {
    sb.append('<').append(nombre).append('>').append(escapa(texto))
      .append("</").append(nombre).append('>');
  }
}
