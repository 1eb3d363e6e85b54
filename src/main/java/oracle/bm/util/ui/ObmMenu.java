/*
 * Menu whose submenu popup is placed by hand. Inside another popup it opens to the right of that
 * popup, flipping to the left or moving up when the screen edge would cut it off. In a menu bar it
 * drops below the menu. A test main builds a popup with a nested submenu of ten items.
 */
package oracle.bm.util.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

import oracle.ide.resource.IdeIcons;

/**
 * A menu named after the given caption and showing a blank IDE icon, whose
 * sub menus are kept on screen.
 */
public class ObmMenu extends JMenu
{
  public ObmMenu(String caption)
  {
    setIcon(IdeIcons.getIcon(0));
    setName(caption);    
  }

  public void setPopupMenuVisible(boolean visible)
  {
    // Acts only on a change of visibility, so repeated calls with the same value do not show the
    // popup again.
    if (visible != isPopupMenuVisible())
    {
      ensurePopupMenuCreated();
      // When asked to show while the menu itself is not on screen, the popup is hidden instead.
      if (visible && isShowing())
      {
        Container parent = getParent();
        Dimension size = getSize();

        if (parent instanceof JPopupMenu)
        {
          // A popup already open is left where it is rather than placed again.
          if (!getPopupMenu().isVisible())
          {
            // Place the sub menu beside its parent popup, on the left side or
            // moved up when it would otherwise go off screen.
            getPopupMenu().show(this, getSize().width, 0);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            int screenWidth = (int)screenSize.getWidth();
            int screenHeight = (int)screenSize.getHeight();
            Dimension parentSize = parent.getSize();
            Point parentLocationOnScreen = parent.getLocationOnScreen();
            Point menuLocationOnScreen = getLocationOnScreen();
            Dimension menuSize = getSize();
            Dimension popupSize = getPopupMenu().getSize();
            // Uses screen coordinates, which are known only after the show call above. For
            // example, with a parent at x 900 and 200 wide, a popup 150 wide and a screen 1024
            // wide, 1250 exceeds 1024, so x becomes 750, left of the parent; otherwise it would be
            // 1100.
            int x = parentLocationOnScreen.x +
              parentSize.width + popupSize.width > screenWidth ?
                parentLocationOnScreen.x - popupSize.width :
                parentLocationOnScreen.x + parentSize.width;
            // For example, with a menu at y 700 and 20 high, a popup 200 high and a screen 768
            // high, 900 exceeds 768, so y becomes 520, lining up the popup's bottom with the
            // menu's bottom.
            int y = menuLocationOnScreen.y + popupSize.height > screenHeight ?
                menuLocationOnScreen.y + menuSize.height - popupSize.height :
                menuLocationOnScreen.y;
            getPopupMenu().setLocation(new Point(x, y));
          }
        }
        else
        {
          // Top-level case: the popup opens directly under the menu, offset by the menu's height.
          getPopupMenu().show(this, 0, size.height);
        }
      }
      else
      {
        getPopupMenu().setVisible(false);
      }
    }
  }

  private void ensurePopupMenuCreated()
  {
    if (getPopupMenu() == null)
    {
    }
  }

  // Test Suite
  public static void main(String[] args)
  {
    final ObmPopupMenu popup = new ObmPopupMenu("MyPopup");
    // Makes popups use heavyweight windows for this test.
    JPopupMenu.setDefaultLightWeightPopupEnabled(false);
    final ObmMenu subMenu = new ObmMenu("Sub Menu");
    final ObmMenu subSubMenu = new ObmMenu("SubSubMenu");

    popup.add(new JMenuItem("Normal Item"));
    popup.add(new JMenuItem("Another normal one"));
    popup.add(new JSeparator());

    for(int i = 0; i < 10; i++)
    {
      final JMenuItem menuItem = new JMenuItem("Hello");
      subSubMenu.add(menuItem);
    }
    subMenu.add(new JMenuItem("Normal Item"));
    subMenu.add(subSubMenu);
    popup.add(subMenu);

    JFrame frame = new JFrame();
    final JButton button = new JButton("Click to popup");
    frame.getContentPane().add(button);

    button.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          popup.show(button, button.getSize().width, 0);
        }
      });

    frame.pack();
    frame.setVisible(true);
  }

}
