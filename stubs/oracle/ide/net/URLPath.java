// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.net;

import java.net.URL;

public class URLPath
{
    private final URL[] m_entries;

    public URLPath(URL[] entries)
    {
        m_entries = entries.clone();
    }

    public URL[] getEntries()
    {
        return m_entries.clone();
    }
}
