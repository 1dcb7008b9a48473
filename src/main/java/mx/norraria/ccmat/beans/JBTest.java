/*
 * Wraps a Jabber client connection. The constructor opens a connection to the host, sends a login
 * request and registers a listener. That listener stores the body of each incoming Message and
 * passes it on as an ActionEvent to any ActionListeners that were added. Callers then read the
 * stored text with leeMensaje. The methods share the cb connection and the recibido field, so cb
 * must exist before anything is sent or listened for. mensaje sends a presence and then a message,
 * and recuperaRoster requests the contact list and prints it.
 */
package mx.norraria.ccmat.beans;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.jabber.jabberbeans.ConnectionBean;
import org.jabber.jabberbeans.Extension.IQAuthBuilder;
import org.jabber.jabberbeans.Extension.RosterBuilder;
import org.jabber.jabberbeans.IQBean;
import org.jabber.jabberbeans.InfoQuery;
import org.jabber.jabberbeans.InfoQueryBuilder;
import org.jabber.jabberbeans.Message;
import org.jabber.jabberbeans.MessageBuilder;
import org.jabber.jabberbeans.Packet;
import org.jabber.jabberbeans.PacketAdapter;
import org.jabber.jabberbeans.PacketBuilder;
import org.jabber.jabberbeans.PacketEvent;
import org.jabber.jabberbeans.PresenceBuilder;
import org.jabber.jabberbeans.RosterBean;
import org.jabber.jabberbeans.RosterItem;
import org.jabber.jabberbeans.XMLData;
import org.jabber.jabberbeans.util.JID;

public class JBTest{

String host;
String usuario;
String passwd;
String recurso;
 
    ConnectionBean cb;
 private ActionListener actionListener = null;
	private java.lang.String actionCommand;

String recibido;

public JBTest(String u, String p, String h, String rec){
host=h;
usuario=u;
passwd=p;
recurso=rec;

// cb must be assigned first, because login sends through it and recuperaMensaje registers its
// listener on it.
cb=inicializa();
login();
recuperaMensaje();



// Listeners can only be added after the constructor returns, so every event they receive carries
// this command.
setActionCommand("Mensaje");

}


  /**
   * Both listeners are attached before connect, so they also see the events raised while
   * connecting. If host resolution or connecting fails, the bean is still returned unconnected and
   * the constructor goes on to login.
   */
  private ConnectionBean inicializa(  )
  {
  ConnectionBean cb = new ConnectionBean();
    try
    {
      // Método más simple de establecer una comunicación con el servidor,
      // ésta conexión valdrá para todas las ventanas.
      InetAddress address = InetAddress.getByName(host);

      // Estas 2 líneas son para tener listeners en este bean, se requiere desarrollar
      // estos listeners
      cb.addPacketListener( new JPacketListener() );
      cb.addConnectionListener( new JConnectionListener() );

      // A continuación establecemos la conexión con el servidor, si sucede algún error
      // habra uno de tipo IOException.
      cb.connect( address );
    }
    catch ( UnknownHostException ex )
    {
      System.out.println( "Error en el nombre del equipo: ");
      System.out.println( ex.toString());
      
      // Devuelve la conexión sin conectar; sus envíos avisan que fallaron
      return cb;
    }
    catch ( IOException ex )
    {
      System.out.println( "Error de entrada y salida: ");
      System.out.println( ex.toString());
      return cb;
    }

    System.out.println( "Conección EXITOSA" );
    return cb;
  }

	/**
	 * Builds an IQ packet of type set that carries an auth extension with the user, password and
	 * resource, then sends it over cb. Nothing here waits for or checks the server's reply.
	 */
	private void login() 
	{
	InfoQueryBuilder iqb = new InfoQueryBuilder();
	IQAuthBuilder iqb_auth = new  IQAuthBuilder();

		iqb.setType("set");
			
		iqb_auth.setUsername(usuario);
		iqb_auth.setPassword(passwd);
		iqb_auth.setResource(recurso);
		
		try
      	{	// Añadiendo la extensión auth al paquete
			iqb.addExtension(iqb_auth.build());
		}catch(InstantiationError ex){System.out.println("Error fatal al construir el objeto Auth: ");
				System.out.println(ex.toString());
    				return;
		} catch (java.lang.InstantiationException ex) {System.out.println("Error de instanciacion: ");
				System.out.println(ex.toString());
                   }

			try{
			// Construyendo el paquete con la solicitud de acceso
			InfoQuery iq = (InfoQuery) iqb.build();
			// y se envia...
			cb.send( iq );
			System.out.println("Se envio una solicitud de acceso IQ");
    		} catch (java.lang.InstantiationException ex) {System.out.println("Error fatal al construir el objeto IQ: ");
					System.out.println(ex.toString());
               	}
	}  

	/**
	 * Sends a default presence first. If building that presence fails, the message is still
	 * attempted.
	 */
	public void mensaje(String base, String sufijo, String mensaje, String destino)
	{	
	PresenceBuilder pb = new PresenceBuilder();
	MessageBuilder mb = new MessageBuilder();
	Message msg;

	try
	{		
		Packet prs = pb.build();
		cb.send(prs);
	} catch (java.lang.InstantiationException ex) 
		{  System.out.println("Error fatal en el mensaje de presencia");  
		   System.out.println(ex.toString()); 
		}

	try
	{	
		InetAddress address = InetAddress.getByName(host);
		// The address is made from base, the resolved name of host and sufijo, passed to JID in
		// that order. host is resolved again on every call, so an unresolvable host stops the send
		// here.
		mb.setToAddress(new JID(base,address.getHostName(),sufijo));  // Destinatario
		mb.setBody(mensaje);		// Inserta en el cuerpo del mensaje el mensaje enviado
		msg = (Message) mb.build();
    	}catch (java.lang.InstantiationException ex) {System.out.println("Error al crear el paquete del mensaje: ");
						       System.out.println(ex.toString());
					return;
     		}catch ( UnknownHostException ex ){System.out.println( "Error en el nombre del equipo: ");
				   	  System.out.println( ex.toString());
         				   return;
    			}

			// Se envia el mensaje
	    		cb.send(msg);
			System.out.println("Se envio el mensaje en msg");		
	}

    	/**
    	 * Each call adds another adapter to cb, and the constructor already makes one call.
    	 * Calling this again means every incoming message fires the action event once per
    	 * registered adapter.
    	 */
    	public void recuperaMensaje(){
	cb.addPacketListener( new PacketAdapter() {
	    public void receivedPacket( PacketEvent pe )
	    {
	      Packet pack = pe.getPacket();
	      System.out.println( pack.toString() );
	      if ( pack instanceof Message )
	      {
			System.out.println("Contenido Mensaje");
			// Each new Message overwrites the previous body, so only the latest one is kept. A
			// listener should call leeMensaje inside actionPerformed to get the body that
			// triggered the event.
			recibido=((Message)pack).getBody();
			sourceActionEvent();
			
	      }
		
	    }
	  });
	}

	/**
	 * Creates a new IQBean and RosterBean on cb each time it is called. The entries are enumerated
	 * right after the request is sent, so the output shows only what rb holds at that moment.
	 * Roster changes that arrive later go to jRosListener1.
	 */
	public void recuperaRoster(){

	      // Si se desea recuperar el roster, el siguiente código familiariza 'los primeros pasos'
	      InfoQueryBuilder iqb = new InfoQueryBuilder();
	      RosterBuilder rosbuild = new RosterBuilder();


		final JRosterListener jRosListener1;
		jRosListener1 = new JRosterListener(  );
		iqb.setType("get");
		Packet p;

		rosbuild.setIQRoster(true);
		IQBean iqbean = new IQBean(cb);
		RosterBean rb = new RosterBean();
		rb.setIQBean(iqbean);
		rb.addRosterListener(jRosListener1);
	      
		try
	      	{	// Añadiendo la extensión al paquete de solicitud del roster
			iqb.addExtension(rosbuild.build());
		}
		catch ( InstantiationException ie )
		{ie.printStackTrace(System.err);return;}
		catch ( Exception e )
		{e.printStackTrace(System.err);return;}

		// Construyendo el paquete de solicitud del roster
		try {p = iqb.build(); cb.send(p);
		
			Enumeration e_ri = rb.entries();

			while (e_ri.hasMoreElements()) 
			{
			
			    XMLData ri = (RosterItem)e_ri.nextElement();
			    System.out.println(ri.toString());
			}
			}
    		catch ( InstantiationException ie ) {ie.printStackTrace(System.err);return;}
    		catch ( Exception e ) {e.printStackTrace(System.err);return;}

}


public void addActionListener (java.awt.event.ActionListener aal) 
	{
	     // AWTEventMulticaster chains the listeners into one. The field stays null while none are
	     // registered.
	     actionListener = AWTEventMulticaster.add (actionListener, aal);
	}

 
public void removeActionListener (java.awt.event.ActionListener aal) 
	{
	      actionListener = AWTEventMulticaster.remove (actionListener, aal);
	}

 
public void setActionCommand (java.lang.String ac) 
	{
	        actionCommand = ac;
	}

 
public void sourceActionEvent () 
	{
	     // The null check skips event creation when no listener is registered. The event's source
	     // is this bean.
	     if (actionListener != null) 
		{
	            ActionEvent aeEvent = new ActionEvent (this, ActionEvent.ACTION_PERFORMED, actionCommand);
	            actionListener.actionPerformed (aeEvent);
	        }
	}

/**
 * Returns the body of the last Message received, or null if none has arrived yet.
 */
public String leeMensaje()
	{
	return recibido;
	}



}
