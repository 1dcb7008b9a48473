/* Sustituto de la biblioteca JabberBeans (org.jabber.jabberbeans), que ningún registro
   sirve: la conexión TCP con un servidor de Jabber (puerto 5222, sin cifrar). Lee el flujo
   del servidor con el parser StAX del JDK en un hilo propio y entrega cada paquete a sus
   PacketListener. */
package org.jabber.jabberbeans;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Vector;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.jabber.jabberbeans.Extension.Roster;

public class ConnectionBean
{
  public static final int PUERTO = 5222;

  private Socket socket;
  private Writer salida;
  private Vector oyentesPaquetes = new Vector(), oyentesConexion = new Vector();

  public void addPacketListener(PacketListener l)
  {
    oyentesPaquetes.add(l);
  }

  public void addConnectionListener(ConnectionListener l)
  {
    oyentesConexion.add(l);
  }

  /** Abre la conexión y el flujo hacia el nombre del equipo de la dirección */
  public void connect(InetAddress direccion) throws IOException
  {
    ConnectionEvent ev = new ConnectionEvent(this);
    avisaConexion(0,ev);
    try
    {
      socket = new Socket(direccion,PUERTO);
      salida = new OutputStreamWriter(socket.getOutputStream(),"UTF-8");
      escribe("<?xml version='1.0'?><stream:stream to='" + XMLData.escapa(direccion.getHostName())
        + "' xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'>");
    }
    catch(IOException ex)
    {
      avisaConexion(2,ev);
      throw ex;
    }
    Thread lector = new Thread("Lector Jabber")
    {
      public void run()
      {
        lee();
      }
    };
    lector.setDaemon(true);
    lector.start();
    avisaConexion(1,ev);
  }

  /** Escribe el paquete y avisa si se envió o si falló */
  public synchronized void send(Packet p)
  {
    PacketEvent ev = new PacketEvent(this,p);
    boolean enviado = true;
    try
    {
      escribe(p.toString());
    }
    catch(IOException ex)
    {
      enviado = false;
    }
    Object[] ls = oyentesPaquetes.toArray();
    for(int k=0;k<ls.length;k++)
      if(enviado)
        ((PacketListener)ls[k]).sentPacket(ev);
      else
        ((PacketListener)ls[k]).sendFailed(ev);
  }

  private void escribe(String texto) throws IOException
  {
    if(salida == null)
      throw new IOException("No hay conexión");
    salida.write(texto);
    salida.flush();
  }

  /** 0 conectando, 1 conectado, 2 falló */
  private void avisaConexion(int cual, ConnectionEvent ev)
  {
    Object[] ls = oyentesConexion.toArray();
    for(int k=0;k<ls.length;k++)
      if(cual == 0)
        ((ConnectionListener)ls[k]).connecting(ev);
      else if(cual == 1)
        ((ConnectionListener)ls[k]).connected(ev);
      else
        ((ConnectionListener)ls[k]).connectFailed(ev);
  }

  /** Lee cada paquete del flujo hasta que el servidor lo cierra */
  private void lee()
  {
    try
    {
      XMLStreamReader r = XMLInputFactory.newInstance().createXMLStreamReader(socket.getInputStream(),"UTF-8");
      r.nextTag();
      while(r.nextTag() == XMLStreamConstants.START_ELEMENT)
      {
        PacketEvent ev = new PacketEvent(this,leePaquete(r));
        Object[] ls = oyentesPaquetes.toArray();
        for(int k=0;k<ls.length;k++)
          ((PacketListener)ls[k]).receivedPacket(ev);
      }
    }
    catch(Exception ex)
    {
      System.out.println("Terminó la lectura del servidor: " + ex);
    }
  }

  /** Lee el elemento en el que está r, hasta su cierre */
  private Packet leePaquete(XMLStreamReader r) throws Exception
  {
    String nombre = r.getLocalName();
    Packet p = nombre.equals("message") ? new Message()
      : nombre.equals("iq") ? new InfoQuery() : new Packet(nombre);
    p.para = r.getAttributeValue(null,"to");
    p.de = r.getAttributeValue(null,"from");
    p.tipo = r.getAttributeValue(null,"type");
    p.id = r.getAttributeValue(null,"id");
    Roster roster = null;
    for(int nivel=1;nivel>0;)
    {
      int ev = r.next();
      if(ev == XMLStreamConstants.END_ELEMENT)
        nivel--;
      else if(ev == XMLStreamConstants.START_ELEMENT)
      {
        String hijo = r.getLocalName();
        if(nivel == 1 && hijo.equals("body") && p instanceof Message)
          ((Message)p).cuerpo = r.getElementText();
        else
        {
          nivel++;
          if(hijo.equals("query") && "jabber:iq:roster".equals(r.getNamespaceURI()))
            p.extensiones.add(roster = new Roster());
          else if(hijo.equals("item") && roster != null)
            roster.addItem(new RosterItem(r.getAttributeValue(null,"jid"),
              r.getAttributeValue(null,"name"),r.getAttributeValue(null,"subscription")));
        }
      }
    }
    return p;
  }
}
