package mx.norraria.ccmat.beans;

import org.jabber.jabberbeans.ConnectionEvent;
import org.jabber.jabberbeans.ConnectionListener;

public class JConnectionListener implements ConnectionListener{
    /**
     * Evento que es disparado cuando la conección ha sido establecida
     **/
    public void connected (ConnectionEvent e){
	System.out.println( "CLDebug: Conectado" );
    }

    /**
     * Evento que ha fallado al tratar de conectarse
     **/
    public void connectFailed (ConnectionEvent e){
	System.out.println( "CL Debug: Conneccion fallida" );
    }

    /**
     * Evento en el que se está tratando de conectar
     **/
    public void connecting (ConnectionEvent e){
	System.out.println( "CLDebug: Connectando" );
    }

    /**
     * Evento que ocurre cuando las propiedades de la conección han sido cambiadas
     **/
    public void connectionChanged (ConnectionEvent e){
	System.out.println( "CLDebug: Connection Cambiana" );
    }

    /**
     * Evento que se dispara cuando la conección se cierra
     **/
    public void disconneced (ConnectionEvent e){
	System.out.println( "CLDebug: Desconectado" );
    }
}
