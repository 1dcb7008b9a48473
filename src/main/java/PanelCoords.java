import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel de layout nulo (el tablero) con etiquetas de coordenadas para sus filas y sus columnas.
 * Cada eje se rotula con letras (A, B, ...) o con números (1, 2, ...).
 */
public class PanelCoords extends JPanel
{
	private JLabel[] columnas,filas;
	private boolean letrasColumnas,letrasFilas;
	private int sepColumnas = 0,sepFilas = 0,xFilas = 0,yFilas = 0,xColumnas = 0,yColumnas = 0;
	
	public PanelCoords(int nFilas,int nColumnas,boolean letrasColumnas,boolean letrasFilas)
	{
		setLayout(null);
		filas = new JLabel[nFilas];
		columnas = new JLabel[nColumnas];
		this.letrasColumnas = letrasColumnas;
		this.letrasFilas = letrasFilas;
	}
	
	/**Crea y agrega las etiquetas de las columnas (true) o las de las filas (false)**/
	public void creaEtiquetas(boolean deColumnas)
	{
		JLabel[] etiquetas = deColumnas?columnas:filas;
		boolean letras = deColumnas?letrasColumnas:letrasFilas;
		for (int i = 0;i < etiquetas.length;i++)
		{
			etiquetas[i] = new JLabel(letras?String.valueOf((char)('A'+i)):String.valueOf(i+1),JLabel.CENTER);
			add(etiquetas[i]);
		}
		acomoda();
	}
	
	/**Separación entre etiquetas consecutivas de columnas y de filas**/
	public void ponSeparacion(int columna,int fila)
	{
		sepColumnas = columna;
		sepFilas = fila;
		acomoda();
	}
	
	/**Dónde quedan las primeras etiquetas: la de filas en (xF,yF) y la de columnas en (xC,yC)**/
	public void coordsInic(int xF,int yF,int xC,int yC)
	{
		xFilas = xF;
		yFilas = yF;
		xColumnas = xC;
		yColumnas = yC;
		acomoda();
	}
	
	public void muestraColumnas(boolean ver)
	{
		muestra(columnas,ver);
	}
	
	public void muestraFilas(boolean ver)
	{
		muestra(filas,ver);
	}
	
	private void muestra(JLabel[] etiquetas,boolean ver)
	{
		for (int i = 0;i < etiquetas.length;i++)
			if (etiquetas[i] != null)
				etiquetas[i].setVisible(ver);
	}
	
	private void acomoda()
	{
		for (int i = 0;i < columnas.length;i++)
			if (columnas[i] != null)
				columnas[i].setBounds(xColumnas+i*sepColumnas,yColumnas,10,20);
		for (int i = 0;i < filas.length;i++)
			if (filas[i] != null)
				filas[i].setBounds(xFilas,yFilas+i*sepFilas,10,20);
	}
}
