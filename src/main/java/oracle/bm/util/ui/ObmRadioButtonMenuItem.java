package oracle.bm.util.ui;

import java.awt.event.ActionEvent;

import oracle.ide.controls.RadioMenuItem;
import oracle.ide.controls.ToggleAction;
import oracle.ide.resource.IdeIcons;

/**
 * A radio button menu item named after the given name and showing a blank
 * IDE icon.
 */
public class ObmRadioButtonMenuItem extends RadioMenuItem
{
  public ObmRadioButtonMenuItem(String name)
  {
    super(new MyAction(name));
    setName(name);
  }

  protected static class MyAction extends ToggleAction
  {
    MyAction(String name)
    {
      // The name is never passed to the action; it serves only as the component name.
      super(null, IdeIcons.getIcon(0));
      putValue("Radio", new Boolean(true));
    }

    public void actionPerformed(ActionEvent evt)
    {
      // Stub
    }
  }
}
