/*
 * Popup menu that shows itself at an offset from its invoker, then moves itself back inside the
 * screen bounds; it also turns actions into menu items.
 */
package oracle.bm.util.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.ide.controller.IdeAction;

/**
 * A popup menu that keeps itself on screen when shown.
 */
public class ObmPopupMenu extends JPopupMenu
{
  public ObmPopupMenu(String caption)
  {
    setName(caption);
  }

  public void show(Component inv, int x, int y)
  {
    // The invoker is set and the layout invalidated before showing, so the size read after show
    // reflects the current items.
    setInvoker(inv);
    invalidate();
    super.show(inv, x, y);

    // The x and y arguments are relative to the invoker, so they are shifted by the invoker's
    // screen position to get the popup's screen location.
    Point objectPosition = new Point(x, y);
    Point invokerPosition = inv.getLocationOnScreen();
    objectPosition.translate(invokerPosition.x, invokerPosition.y);
    Dimension menuSize = getSize();
    keepObjectOnScreen(objectPosition, menuSize);
    setLocation(objectPosition);
  }

  protected void keepObjectOnScreen(Point objectLocation, Dimension objectSize)
  {
    final int screenWidth =
      (int)Toolkit.getDefaultToolkit().getScreenSize().getWidth();
    final int screenHeight =
      (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    // For example, on a screen 1024 wide, a menu at x 950 that is 200 wide ends at 1150, so it is
    // moved left by 126 to x 824.
    int objectRight = objectLocation.x + objectSize.width;
    if (objectRight > screenWidth)
    {
      objectLocation.translate(screenWidth - objectRight, 0);
    }
    // A menu wider than the screen would end up at a negative x, so it is clamped to 0 to keep its
    // left edge visible; the same applies to y below.
    if (objectLocation.x < 0)
    {
      objectLocation.x = 0;
    }
    int objectBottom = objectLocation.y + objectSize.height;
    if (objectBottom > screenHeight)
    {
      objectLocation.translate(0, screenHeight - objectBottom);
    }
    if (objectLocation.y < 0)
    {
      objectLocation.y = 0;
    }
  }


  public JMenuItem add(Action a)
  {
    // The action's "Name" value becomes the item's component name, and the action is attached only
    // as a listener, so the action's enabled state and icon are not bound to the item.
    ObmMenuItem item = new ObmMenuItem((String)a.getValue("Name"));
    item.addActionListener(a);
    add(item);
    return item;
  }

  public JMenuItem add(IdeAction a)
  {
    // Here the item is built from the action itself, so the item takes its properties from the
    // action.
    JMenuItem item = new JMenuItem(a);
    add(item);
    return item;
  }
}
