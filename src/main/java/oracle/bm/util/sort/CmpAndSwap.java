package oracle.bm.util.sort;

/**
 * The <code>CmpAndSwap</code> interface gives index based compare and swap
 * access to a collection of <code>size()</code> elements.
 */
public interface CmpAndSwap
{
  public int size();
  /**
   * Compares the elements at two indexes; swap exchanges them in place.
   */
  public boolean lessThan(int index1, int index2);
  public void swap(int index1, int index2);
}
