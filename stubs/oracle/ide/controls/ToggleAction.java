// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.controls;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/**
 * An action with an on/off state; the menu items bound to it show that state.
 */
public abstract class ToggleAction extends AbstractAction
{
    public ToggleAction(String name, Icon icon)
    {
        super(name, icon);
    }

    public void setState(boolean state)
    {
        putValue(Action.SELECTED_KEY, Boolean.valueOf(state));
    }
}
