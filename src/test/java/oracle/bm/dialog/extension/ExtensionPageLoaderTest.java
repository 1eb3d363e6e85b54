/*
 * Exercises ExtensionPageLoader.LoadExtensionPages, which turns a stereotype and a list of
 * prefixes into page objects. It finds them either by package naming (prefix Foo and stereotype
 * Bar lead to stereotype.foo.bar.Page1) or through the classes that initialize registers from
 * stereotypes.properties. The last lookup runs only after initialize, so the mapping read from the
 * file is already in place.
 */
package oracle.bm.dialog.extension;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import oracle.bm.dialog.stereotype.foo.bar.Page1;

import org.junit.Test;

public class ExtensionPageLoaderTest
{
    @Test
    public void findsPagesByPackageNamingAndThroughTheStereotypeProperties() throws Exception
    {
        // Only the Foo prefix matches, so one page results, built with the no-argument
        // constructor.
        Object[] pages = ExtensionPageLoader.LoadExtensionPages("Bar", new String[] {"Foo"});
        assertEquals(1, pages.length);
        assertEquals("default", ((Page1) pages[0]).m_title);

        // Prefix None finds nothing and is skipped, and the given types and arguments select the
        // Page1(String) constructor.
        pages = ExtensionPageLoader.LoadExtensionPages("Bar", new String[] {"Foo", "None"},
                                                       new Class[] {String.class}, new Object[] {"given"});
        assertEquals(1, pages.length);
        assertEquals("given", ((Page1) pages[0]).m_title);
        // An empty stereotype yields an empty array, not null.
        assertEquals(0, ExtensionPageLoader.LoadExtensionPages("", new String[] {"Foo"}).length);

        // The host calls initialize, which reads stereotypes.properties in the working directory;
        // a listed class that cannot be loaded is skipped and the pass goes on.
        File dir = File.createTempFile("stereotypes", "");
        // createTempFile only reserves a unique name, so deleting that file and making a directory
        // in its place gives a fresh working directory.
        dir.delete();
        dir.mkdir();
        File file = new File(dir, "stereotypes.properties");
        FileWriter w = new FileWriter(file);
        w.write("baz.qux.Page1=no.such.Page\nbaz.qux.Page2=" + Page1.class.getName() + "\n");
        w.close();
        String userDir = System.getProperty("user.dir");
        try
        {
            // user.dir is changed only around initialize and is restored in finally, so later
            // tests see the real working directory.
            System.setProperty("user.dir", dir.getPath());
            new ExtensionPageLoader().initialize();
        }
        finally
        {
            System.setProperty("user.dir", userDir);
            file.delete();
            dir.delete();
        }
        pages = ExtensionPageLoader.LoadExtensionPages("Qux", new String[] {"Baz"});
        assertEquals(1, pages.length);
        assertTrue(pages[0] instanceof Page1);
    }
}
