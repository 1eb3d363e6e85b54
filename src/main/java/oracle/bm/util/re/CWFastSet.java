/*
 * Holds a set of non-negative ints below a fixed capacity. A boolean array gives constant-time
 * membership, and a parallel array lists the members in insertion order for elementAt. Empty
 * clears only the listed entries, so a reset costs the member count rather than the capacity.
 */
package oracle.bm.util.re;

public class CWFastSet implements Cloneable
{
    private int count;
    private int size;
    private boolean[] set;
    private int[] values;

    public CWFastSet(int size)
    {
        this.size = size;
        count = 0;
        set = new boolean[this.size];
        values = new int[this.size];
    }

    public int Find(int value)
    {
        // Returns 1 when the value is present and -1 otherwise, not a position; values at or above
        // size give -1.
        return (value < size)?(set[value]?1:-1):-1;
    }

    public int elementAt(int index)
    {
        return (index < count)?values[index]:-1;
    }

    public void Append(int value)
    {
        if((value < size) && (set[value] == false))
        {
            set[value] = true;
            values[count++] = value;
        }
    }

    /**
     * Unlike Append(int), there is no bound check, so every member of fset must be below this
     * set's size.
     */
    public void Append(CWFastSet fset)
    {
        for (int i=0;i<fset.count;++i)
        {
            if (!set[fset.values[i]])
            {
                set[fset.values[i]] = true;
                values[count++] = fset.values[i];
            }
        }
    }

    public Object clone()
    {
        CWFastSet result = null;
        try
        {
            result = (CWFastSet)super.clone();
            result.set = set.clone();
            result.values = values.clone();
        }
        catch (CloneNotSupportedException e)
        {
            System.out.println("*** FastSet.clone: exception - "+e);
        }
        return result;
    }

    public int GetSize()
    {
        return size;
    }

    public boolean IsEmpty()
    {
        return count == 0;
    }

    public int GetCount()
    {
        return count;
    }

    public void Empty()
    {
        for (int i = 0; i < count; ++i)
            set[values[i]] = false;
        count = 0;
    }

}
