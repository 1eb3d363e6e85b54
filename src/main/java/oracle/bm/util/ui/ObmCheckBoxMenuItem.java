package oracle.bm.util.ui;

import java.awt.event.ActionEvent;

import oracle.ide.controls.ToggleAction;
import oracle.ide.controls.ToggleMenuItem;
import oracle.ide.resource.IdeIcons;

/**
 * A check box menu item named after the given caption and showing a blank
 * IDE icon.
 */
public class ObmCheckBoxMenuItem extends ToggleMenuItem
{
  public ObmCheckBoxMenuItem(String caption)
  {
    super(new MyAction(caption, false));
    setName(caption);
  }

  public ObmCheckBoxMenuItem(String caption, boolean checked)
  {
    super(new MyAction(caption, checked));
    setName(caption);
  }


  protected static class MyAction extends ToggleAction
  {
    MyAction(String caption, boolean checked)
    {
      // The caption is not passed to the action; it serves only as the component name.
      super(null, IdeIcons.getIcon(0));
      setState(checked);
    }

    public void actionPerformed(ActionEvent evt)
    {
      // Stub
    }
  }
}
