package oracle.bm.util;

import java.net.URL;

import javax.swing.Icon;

/**
 * Interface implemented by classes intending to function as Icon Loaders in the Icon Cache
 *
 */
public interface IconLoader
{
    /**
     * Returning null makes IconCache treat the URL as permanently failed.
     */
    public Icon loadIcon(final URL url);
}
