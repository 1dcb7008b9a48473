package mx.norraria.ccmat.beans;

import org.jabber.jabberbeans.Packet;
import org.jabber.jabberbeans.PacketEvent;
import org.jabber.jabberbeans.PacketListener;

public class JPacketListener implements PacketListener{
     /**
	* Evento que se ocurre cuando un paquete es recibido/leído por algún
	* bean listener/reader
	*/
    public void receivedPacket (PacketEvent e)
    {
        Packet p = e.getPacket();
        System.out.println("PLDebug: Paquete recibido " + p.toString());
    }
    /**
	* Evento que ocurre cuando el envio de cualquier paquete ha fallado
	*/
	public void sendFailed (PacketEvent e)
    {
        Packet p = e.getPacket();
        System.out.println("PLDebug: Envio fallido paquete :" + p.toString());
    }
  	/**
	* Evento que se ocurre cuando el envio de cualquier paquete se ha realizado
	* con exito
	*/
	public void sentPacket (PacketEvent e)
    {
        Packet p = e.getPacket();
        System.out.println("PLDebug: Envio del paquete " + p.toString());
    }
}
