// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.controls;

import javax.swing.JRadioButtonMenuItem;

public class RadioMenuItem extends JRadioButtonMenuItem
{
    public RadioMenuItem(ToggleAction action)
    {
        super(action);
    }
}
