// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ideri.util;

import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resolves a property through its map to a bundle key, and reads that key from the bundle.
 */
public class BundlePropertyResolver
{
    private final String m_bundleName;
    private final ClassLoader m_loader;
    private final Map m_properties;

    public BundlePropertyResolver(String bundleName, ClassLoader loader, Map properties)
    {
        m_bundleName = bundleName;
        m_loader = loader;
        m_properties = properties;
    }

    /**
     * The bundle's value for the property, or null when the property or its key is missing.
     */
    public Object resolve(String property)
    {
        String key = (String) m_properties.get(property);
        if (key == null)
        {
            return null;
        }
        try
        {
            return ResourceBundle.getBundle(m_bundleName, Locale.getDefault(), m_loader).getObject(key);
        }
        catch (MissingResourceException e)
        {
            return null;
        }
    }
}
