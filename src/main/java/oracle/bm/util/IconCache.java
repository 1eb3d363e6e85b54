package oracle.bm.util;

import java.awt.Component;
import java.awt.Graphics;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * A singleton Icon Cache which loads icons Lazily.
 * In particular it is useful to define custom icon loaders e.g. for icons from external bundles.
 *
 * Correct use: assign to a final field;
 * else wrap get requests with a synchronized block
 *
 */
public final class IconCache
{
    private static final int s_INITIAL_CAPACITY = 256;

    public static IconCache getInstance()
    {
        return s_INSTANCE;
    }

    public synchronized Icon getIcon(final URL url)
    {
        return getIcon(url, s_DEFAULT_LOADER);
    }

    public synchronized Icon getIcon(final URL url,
                                     final IconLoader loader)
    {
        if (url == null)
        {
            throw new IllegalArgumentException("url must not be null");
        }

        if (loader == null)
        {
            throw new IllegalArgumentException("loader must not be null");
        }

        Icon icon = (Icon)m_iconByURL.get(url);

        // The sentinel records a failed load, so the loader is never retried for that URL.
        if (icon == s_NULL_ICON)
        {
            //Icon previously failed to load once - and will never load.
            return null;
        }

        if (icon == null)
        {
            //Icon not loaded yet: attempt one load.

            icon = loader.loadIcon(url);

            // A null result is stored as the sentinel, letting a later miss be told apart from a
            // failed load.
            m_iconByURL.put(url, icon == null ? s_NULL_ICON : icon);

            return icon;
        }
        
        return icon;

    }

    private IconCache(int capacity)
    {
        super();
        // Every access goes through the synchronized getIcon methods, which also hold the lock
        // while the loader runs.
        m_iconByURL = new HashMap(capacity); //NOT Thread Safe
    }

    private final Map m_iconByURL;

    private static final IconCache s_INSTANCE = new IconCache(341);

    /**
     * Compared only by identity and never handed to callers.
     */
    private static final Icon s_NULL_ICON =
        new Icon()
        {
            public int getIconHeight()
            {
                return 0;
            }

            public int getIconWidth()
            {
                return 0;
            }

            public void paintIcon(Component c, Graphics g, int x, int y)
            {
            }
        };


    private static final IconLoader s_DEFAULT_LOADER =
        new IconLoader()
        {
            public Icon loadIcon(URL url)
            {
                return new ImageIcon(url);
            }
        };
}
