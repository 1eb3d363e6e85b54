/*
 * Checks IconCache, a shared instance that maps each URL to an icon loaded only once, either by a
 * caller's IconLoader or by the cache's own loading. The counting loader records how often loading
 * happens. Each test uses its own URL, because the cache is shared across tests and would
 * otherwise return an entry that another test stored.
 */
package oracle.bm.util;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Test;

public class IconCacheTest
{
    /**
     * calls is a one-element array so the anonymous loader can raise a count that the test reads
     * afterwards.
     */
    private static IconLoader loader(final Icon icon, final int[] calls)
    {
        return new IconLoader()
        {
            public Icon loadIcon(URL url)
            {
                calls[0]++;
                return icon;
            }
        };
    }

    @Test
    public void loadsEachIconOnce() throws Exception
    {
        IconCache cache = IconCache.getInstance();
        URL url = new URL("file:/iconcache/custom.gif");
        Icon icon = new ImageIcon();
        int[] calls = {0};
        assertSame(icon, cache.getIcon(url, loader(icon, calls)));
        // A second loader and the overload without a loader both get the first cached icon, and
        // the load count stays at 1.
        assertSame(icon, cache.getIcon(url, loader(new ImageIcon(), calls)));
        assertSame(icon, cache.getIcon(url));
        assertEquals(1, calls[0]);

        File f = File.createTempFile("icon", ".png");
        f.deleteOnExit();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", f);
        // Without a loader, a real image file is read: the 3 by 2 PNG gives an icon 3 wide.
        assertEquals(3, cache.getIcon(f.toURI().toURL()).getIconWidth());
    }

    @Test
    public void failedLoadIsRememberedAndNeverRetried() throws Exception
    {
        URL url = new URL("file:/iconcache/missing.gif");
        int[] calls = {0};
        // A null result is cached as well, so a later loader that would succeed is never called.
        assertNull(IconCache.getInstance().getIcon(url, loader(null, calls)));
        assertNull(IconCache.getInstance().getIcon(url, loader(new ImageIcon(), calls)));
        assertEquals(1, calls[0]);
    }

    @Test
    public void refusesNullUrlAndLoader() throws Exception
    {
        // Both a null URL and a null loader are refused with IllegalArgumentException.
        try { IconCache.getInstance().getIcon(null); fail(); } catch (IllegalArgumentException e) { }
        URL url = new URL("file:/iconcache/refused.gif");
        try { IconCache.getInstance().getIcon(url, null); fail(); } catch (IllegalArgumentException e) { }
    }
}
