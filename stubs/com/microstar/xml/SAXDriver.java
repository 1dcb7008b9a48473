/* Sustituto del parser Ælfred (com.microstar.xml.SAXDriver), que ningún registro sirve:
   un org.xml.sax.Parser de SAX1 que pasa el trabajo al parser del JDK. No valida ni lee
   el DTD externo que nombra el DOCTYPE de los mensajes (su servidor no se puede tener),
   así que no se descarga nada. */
package com.microstar.xml;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;

public class SAXDriver extends XMLReaderAdapter
{
  public SAXDriver() throws Exception
  {
    super(lector());
  }

  private static XMLReader lector() throws Exception
  {
    XMLReader r = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    r.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd",false);
    return r;
  }
}
