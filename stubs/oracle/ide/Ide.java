// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide;

import java.util.Hashtable;

import oracle.ide.config.EnvironOptions;

public class Ide
{
    private static final Settings s_settings = new Settings();

    public static Settings getSettings()
    {
        return s_settings;
    }

    /**
     * The IDE's settings, kept by name.
     */
    public static class Settings
    {
        private final Hashtable m_data = new Hashtable();

        Settings()
        {
            m_data.put("environment-options", new EnvironOptions());
        }

        public Object getData(String key)
        {
            return m_data.get(key);
        }
    }
}
