package oracle.bm.util.ui;

import javax.swing.JLabel;
import javax.swing.JMenuItem;

import oracle.ide.resource.IdeIcons;

/**
 * A menu item named after the given caption and showing a blank IDE icon.
 */
public class ObmMenuItem extends JMenuItem
{
  public ObmMenuItem(String caption)
  {
    // The caption sets only the component name; the item shows the blank icon and no text.
    super(null, IdeIcons.getIcon(0));
    setName(caption);
    setHorizontalTextPosition(JLabel.RIGHT);
    setVerticalTextPosition(JLabel.CENTER);
  }
}
