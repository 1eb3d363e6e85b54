package oracle.bm.util.ui.res;

import java.util.ListResourceBundle;

/**
 * Bundle of LOVButton. Its image, lov.gif, lies beside this class.
 */
public class LOVButton extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        {"LOVButton.tooltip", "Choose from a list of values"}
    };
}
