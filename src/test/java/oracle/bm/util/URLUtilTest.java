/*
 * Checks URLUtil's path helpers on fixed file URLs. toRelativePath finds the search-path entry
 * that holds a URL and reports that entry through a one-element out array. The suffix helpers stop
 * at query and fragment markers, and encodeURLPath percent-encodes spaces and non-ASCII
 * characters. The second test covers the fallbacks when nothing matches.
 */
package oracle.bm.util;

import static org.junit.Assert.*;

import java.net.URL;

import oracle.ide.net.URLPath;
import org.junit.Test;

public class URLUtilTest
{
    @Test
    public void relativePathsSuffixesAndEncoding() throws Exception
    {
        URL[] entries = {new URL("file:/a/"), new URL("file:/a/b/"), new URL("file:/z/")};
        URL[] out = new URL[1];
        // Both file:/a/ and file:/a/b/ contain the URL. The expected "c/x.txt" and entries[1] show
        // that the deeper entry wins, which gives the shorter relative path.
        assertEquals("c/x.txt", URLUtil.toRelativePath(new URL("file:/a/b/c/x.txt"), new URLPath(entries), out));
        assertSame(entries[1], out[0]);
        // The suffix ends at the earlier of '#' and '?'.
        assertEquals(".html", URLUtil.getSuffixSansExtras(new URL("file:/a/page.html#top?x=1")));
        assertEquals(".html", URLUtil.getSuffixSansExtras("page.html?x=1"));
        assertEquals("page.bak?x=1", URLUtil.appendSuffix("page?x=1", ".bak"));
        // '/', '#' and ':' stay as written, while é becomes its two UTF-8 bytes.
        assertEquals("a%20b/c#d:%C3%A9", URLUtil.encodeURLPath("a b/c#d:\u00e9", "UTF-8"));
        // No encoding in the environment options: file.encoding is used.
        assertEquals("x%20y", URLUtil.encodeURLPath("x y"));
    }

    @Test
    public void fallbacksWhenNothingMatches() throws Exception
    {
        URL[] out = {new URL("file:/old/")};
        URLPath path = new URLPath(new URL[] {new URL("file:/a/")});
        assertNull(URLUtil.toRelativePath(new URL("file:/q/x"), path, out));
        // The slot is set to null, not left holding its earlier value, when no entry matches.
        assertNull(out[0]);
        assertEquals("", URLUtil.getSuffixSansExtras("README"));
        assertEquals("page.bak", URLUtil.appendSuffix("page", ".bak"));
        // An unknown charset name returns the text unencoded instead of throwing.
        assertEquals("a b", URLUtil.encodeURLPath("a b", "no-such-charset"));
    }
}
