/*
 * Serializes the list by concatenating each element's toString output, in order, inside one juego
 * element.
 */
import java.util.ArrayList;

public class ArrayListXML extends ArrayList
{
  public ArrayListXML()
  {
    super();
  }
  public String toString()
  {
    String s = new String("<juego>");
    for(int k=0;k<this.size();k++)
      s += this.get(k).toString();
    return s + "</juego>";
  }
}
