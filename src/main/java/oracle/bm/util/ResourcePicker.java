package oracle.bm.util;

import java.net.URL;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Reads strings and images through one resource bundle. Images lie beside the bundle class, in its
 * package.
 */
public class ResourcePicker
{
    private final ResourceBundle m_bundle;

    public ResourcePicker(ResourceBundle bundle)
    {
        m_bundle = bundle;
    }

    /**
     * The picker on the bundle "res.Resource" in the package of c, loaded with c's class loader.
     */
    public static ResourcePicker getPicker(Class c)
    {
        String name = c.getName();
        String pkg = name.substring(0, name.lastIndexOf('.') + 1);
        return new ResourcePicker(ResourceBundle.getBundle(pkg + "res.Resource",
                                                           Locale.getDefault(),
                                                           c.getClassLoader()));
    }

    /**
     * Returns the string for key, or null when the bundle has no such key.
     */
    public String getString(String key)
    {
        try
        {
            return m_bundle.getString(key);
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }

    /**
     * Returns the image file name found beside the bundle class, or null when there is none.
     */
    public ImageIcon getImageResource(String name)
    {
        URL url = m_bundle.getClass().getResource(name);
        return (url == null) ? null : new ImageIcon(url);
    }
}
