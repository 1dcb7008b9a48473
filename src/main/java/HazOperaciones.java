import java.util.Random;

public class HazOperaciones
{
  /**
   * Fills arr1 and arr2 with operands below max and arr3 with cartasOP distinct results. A
   * rejected draw retries the same slot through k--. Sums and products stay at or below 99,
   * differences are never negative, and divisions have a nonzero divisor and are exact. If fewer
   * distinct results are possible, it never returns.
   */
  public void generaOperacion(char op,int arr1[], int arr2[],
    int arr3[], int cartasOP, int max)
  {
    /* Resultados únicos para las cartas */
    Random azar = new Random(new Random().nextLong());
    int tmp1, tmp4,
        tmp2=0, tmp3=0, tmp5=0;
    double tmp6=0;
    
    for(int k=0;k<cartasOP;k++)
    {
      tmp4 = azar.nextInt(max);      
      tmp5 = azar.nextInt(max);
      
      if(op=='+')
      {
        if( (tmp4 + tmp5) > 99)
        {
          k--;
          continue;
        }
        tmp2 = tmp4 + tmp5;
        if(!this.veAnteriores(arr3,tmp2,k))
        {
          k--;
          continue;
        }
      }
      else if(op=='-')
      {
        if( tmp5 > tmp4)
        {
          k--;
          continue;
        }
        tmp2 = tmp4 - tmp5;
        if(!this.veAnteriores(arr3,tmp2,k))
        {
          k--;
          continue;
        }
      }
      else if(op=='*')
      {
        if( (tmp4 * tmp5) > 99)
        {
          k--;
          continue;
        }
        tmp2 = tmp4 * tmp5;
        if(!this.veAnteriores(arr3,tmp2,k))
        {
          k--;
          continue;
        }
      }
      else if(op=='/')
      {
        if( (tmp5 > tmp4) || (tmp5 == 0))
        {
          k--;
          continue;
        }
        
        tmp2 = (int)(tmp4/tmp5);
        // Keeps only exact quotients: 8/2 gives 4.0 against 4 and is kept, while 7/2 gives 3.5
        // against 3 and is drawn again.
        tmp6 = (double)tmp4/tmp5;
        if( tmp6 == (double)tmp2)
        {
          if(!this.veAnteriores(arr3,tmp2,k))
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
            
      arr1[k] = tmp4;
      arr2[k] = tmp5;
      arr3[k] = tmp2;
    }//fin for
  }//fin HazOps
  /**
   * True when valor is not among the first cartasOP entries of arr3.
   */
  private boolean veAnteriores(int arr3[], int valor, int cartasOP)
  {
    int tmp1=0;
    
    for(int j=0;j<cartasOP;j++)
    {
      if(arr3[j] == valor)
      {
        tmp1=0;
        return false;
      }
    }
    return true;
  }
}//fin HazOperaciones
