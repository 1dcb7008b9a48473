/**
 * Builds the XML text of one card as separate strings. A caller concatenates abreDoc, the element
 * strings and cierraDoc. DocHandlers appends the operacion, tipo, valor, indice, x and y values to
 * a card's list in the order it meets them, so that order is the order the card's fields are read
 * back in.
 */
public class DTDCartaMemorama
{
  private static final String abreCarta = new String("<carta>");
  private static final String 
   abreOpera = new String("<operacion op=\""),
   cierraOpera = new String("\"/>"),
   
   abreTipo = new String("<tipo t=\""),
   cierraTipo = new String("\"/>"),

   abreValor = new String("<valor>"),
   cierraValor = new String("</valor>"),

   abreIndice = new String("<indice>"),
   cierraIndice = new String("</indice>"),

   abreCoords = new String("<coords>"),
   abreCoordX = new String("<x>"),
   cierraCoordX = new String("</x>"),

   abreCoordY = new String("<y>"),
   cierraCoordY = new String("</y>"),
   cierraCoords = new String("</coords>"),

   cierraCarta = new String("</carta>");
   
  public DTDCartaMemorama()
  {

  }
  public String abreDoc()
  {
    return abreCarta;
  }
  /**
   * The attribute is written as "true" or "false", and the parser tests only whether it starts
   * with "t".
   */
  public String ponOper(boolean oper)
  {
    return new String(abreOpera + oper + cierraOpera);
  }
  public String ponTipo(int tipo)
  {
    return new String(abreTipo + tipo + cierraTipo);
  }
  public String ponValor(int entero)
  {
    return new String(abreValor + entero + cierraValor);
  }
  public String ponIndice(int entero)
  {
    return new String(abreIndice + entero + cierraIndice);
  }
  public String ponCoords(int x, int y)
  {
    // For example, ponCoords(3, 7) gives <coords><x>3</x><y>7</y></coords>.
    return new String(abreCoords + abreCoordX + x + cierraCoordX
      + abreCoordY + y + cierraCoordY + cierraCoords);
  }
  public String cierraDoc()
  {
    return cierraCarta;
  }
}//fin de la clase DTDCartaMemorama
