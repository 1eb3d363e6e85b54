// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.controls;

import javax.swing.JCheckBoxMenuItem;

public class ToggleMenuItem extends JCheckBoxMenuItem
{
    public ToggleMenuItem(ToggleAction action)
    {
        super(action);
    }
}
