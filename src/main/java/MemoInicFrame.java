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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;

/**
 * Pantalla de inicio modal: muestra la lista de operaciones, la de niveles y las opciones de
 * 12, 18 o 24 cartas. Quien la llama ya escucha esos componentes; el constructor bloquea hasta
 * que se cierra.
 */
public class MemoInicFrame extends JDialog implements ActionListener
{
	private JButton ok = new JButton("Aceptar");
	private JPanel panel = new JPanel(),panel2 = new JPanel();
	private Container c;
	private Frame jfr;
	
	public MemoInicFrame(String titulo,Frame p,JComboBox tipo,JComboBox nivel,JRadioButtonMenuItem b12,
		JRadioButtonMenuItem b18,JRadioButtonMenuItem b24,boolean vsComp)
	{
		super(p,true);
		setSize(380,110);
		setResizable(false);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation(dim.width/2-190,dim.height/2-75);
		jfr = p;
		setTitle(titulo);
		// El nivel solo se elige cuando se juega contra la computadora
		nivel.setEnabled(vsComp);
		panel.add(new JLabel("Operación"));
		panel.add(tipo);
		panel.add(new JLabel("Nivel"));
		panel.add(nivel);
		panel2.add(new JLabel("Cartas"));
		panel2.add(b12);
		panel2.add(b18);
		panel2.add(b24);
		panel2.add(ok);
		ok.addActionListener(this);
		c = getContentPane();
		c.setLayout(new BorderLayout());
		c.add(panel,BorderLayout.NORTH);
		c.add(panel2,BorderLayout.SOUTH);
		addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e)
			{ dispose(); } // Fin de windowClosing
		} // Fin de WindowAdapter
		); // Fin de addWindowListener
		setVisible(true);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if (e.getActionCommand().equals("Aceptar"))
			dispatchEvent(new WindowEvent(this,WindowEvent.WINDOW_CLOSING));
		jfr.setEnabled(true);
	}
}
