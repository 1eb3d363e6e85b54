// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.javatools.util;

import java.util.ResourceBundle;

public class BundleLoader
{
    public static ResourceBundle getBundle(String name)
    {
        return ResourceBundle.getBundle(name);
    }
}
