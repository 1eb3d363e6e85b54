// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.help;

import javax.swing.JComponent;

public class HelpSystem
{
    private static final HelpSystem s_helpSystem = new HelpSystem();

    public static HelpSystem getHelpSystem()
    {
        return s_helpSystem;
    }

    /**
     * The topic is kept on the component, as its "HelpTopic" client property.
     */
    public void registerTopic(JComponent component, String topic)
    {
        component.putClientProperty("HelpTopic", topic);
    }
}
