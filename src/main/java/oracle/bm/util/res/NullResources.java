/*
 * A resource bundle with no entries, since its contents table is empty.
 */
package oracle.bm.util.res;

import java.util.ListResourceBundle;

public class NullResources extends ListResourceBundle 
{
    public Object[][] getContents() 
    {
        return contents;
    }
    static final Object[][] contents = {};
}
