// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.net;

import java.net.URL;

public class URLFileSystem
{
    /**
     * The path of url relative to the directory base, or null when url does not lie under it.
     */
    public static String toRelativeSpec(URL url, URL base)
    {
        if (!url.getProtocol().equals(base.getProtocol()) || !url.getHost().equals(base.getHost()))
        {
            return null;
        }
        String dir = base.getPath();
        if (!dir.endsWith("/"))
        {
            dir = dir + "/";
        }
        String path = url.getPath();
        return path.startsWith(dir) ? path.substring(dir.length()) : null;
    }

    /**
     * The last name of the URL from its last '.', with any '?' or '#' part still attached, or "".
     */
    public static String getSuffix(URL url)
    {
        String spec = url.toExternalForm();
        int end = spec.length();
        int hash = spec.indexOf('#');
        int mark = spec.indexOf('?');
        if (hash != -1) end = hash;
        if (mark != -1 && mark < end) end = mark;
        int dot = spec.lastIndexOf('.', end - 1);
        return (dot > spec.lastIndexOf('/', end - 1)) ? spec.substring(dot) : "";
    }
}
