import java.util.Random;

public class HazOperaciones
{
  /**
   * Fills oper1 and oper2 with operands below max and resul with cartasOP distinct results. A
   * rejected draw retries the same slot through k--. Sums and products stay at or below 99,
   * differences are never negative, and divisions have a nonzero divisor and are exact. If fewer
   * distinct results are possible, it never returns.
   */
  public void generaOperacion(char op,int oper1[], int oper2[],
    int resul[], int cartasOP, int max)
  {
    /* Resultados únicos para las cartas */
    Random azar = new Random(new Random().nextLong());
    int op1, op2=0,
        res=0;
    double cociente=0;
    
    for(int k=0;k<cartasOP;k++)
    {
      op1 = azar.nextInt(max);      
      op2 = azar.nextInt(max);
      
      if(op=='+')
      {
        if( (op1 + op2) > 99)
        {
          k--;
          continue;
        }
        res = op1 + op2;
        if(!this.veAnteriores(resul,res,k))
        {
          k--;
          continue;
        }
      }
      else if(op=='-')
      {
        if( op2 > op1)
        {
          k--;
          continue;
        }
        res = op1 - op2;
        if(!this.veAnteriores(resul,res,k))
        {
          k--;
          continue;
        }
      }
      else if(op=='*')
      {
        if( (op1 * op2) > 99)
        {
          k--;
          continue;
        }
        res = op1 * op2;
        if(!this.veAnteriores(resul,res,k))
        {
          k--;
          continue;
        }
      }
      else if(op=='/')
      {
        if( (op2 > op1) || (op2 == 0))
        {
          k--;
          continue;
        }
        
        res = op1/op2;
        // Keeps only exact quotients: 8/2 gives 4.0 against 4 and is kept, while 7/2 gives 3.5
        // against 3 and is drawn again.
        cociente = (double)op1/op2;
        if( cociente == res)
        {
          if(!this.veAnteriores(resul,res,k))
          {
            k--;
            continue;
          }
        }
        else
        {
          k--;
          continue;
        }
      } 
            
      oper1[k] = op1;
      oper2[k] = op2;
      resul[k] = res;
    }//fin for
  }//fin HazOps
  /**
   * True when valor is not among the first cartasOP entries of resul.
   */
  private boolean veAnteriores(int resul[], int valor, int cartasOP)
  {
    for(int j=0;j<cartasOP;j++)
    {
      if(resul[j] == valor)
      {
        return false;
      }
    }
    return true;
  }
}//fin HazOperaciones
