/*
 * Modal dialog that asks for a name: the constructor shows it and does not return until the dialog
 * is disposed, after which the caller reads the public field s. Pressing Aceptar copies the text
 * field into s and closes the dialog; closing the window instead leaves s empty, which leeNombre
 * in Memorama treats as no name and asks again.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NombreFrame extends JDialog implements ActionListener
{
	private JButton ok = new JButton("Aceptar");
	private JLabel label;
	private JPanel panel = new JPanel(),panel2 = new JPanel();
	private Container c;
	private Frame jfr;
	private JTextField txf = new JTextField();
	public String s = new String();
	
	public NombreFrame(Frame p)
	{
		super(p,true);
		setSize(300,100);
		setResizable(false);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// 150 is half the 300-pixel width, so the dialog sits horizontally centred on the screen.
		setLocation(dim.width/2-150,dim.height/2-75);
		jfr = p;
		setTitle("Escribe tu nombre");
		ok.addActionListener(this);
		txf.setPreferredSize(new Dimension(120,30));
		panel.add(txf);
		panel.add(ok);
		c = getContentPane();
		c.setLayout(new BorderLayout());
		c.add(panel,BorderLayout.CENTER);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{ dispose(); } // Fin de windowClosing
		} // Fin de WindowAdapter
		); // Fin de addWindowListener
		setVisible(true);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		String ac = e.getActionCommand();
		
		if (ac.equals("Aceptar"))
		{
			s = txf.getText();
			dispatchEvent(new WindowEvent(this,WindowEvent.WINDOW_CLOSING));
		}
		jfr.setEnabled(true);
	}
}
