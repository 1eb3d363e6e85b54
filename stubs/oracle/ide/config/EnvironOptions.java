// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.config;

public class EnvironOptions
{
    private String m_encoding;

    /**
     * The encoding set in the IDE, or null when none is set.
     */
    public String getEncoding()
    {
        return m_encoding;
    }
}
