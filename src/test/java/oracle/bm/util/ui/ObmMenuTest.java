/*
 * Checks the Obm menu components. Check-box, radio and plain items take their caption as their
 * component name, and the icons checked are 16 pixels. ObmPopupMenu.add wraps an Action in an
 * ObmMenuItem that runs the action and shows its name. The second test shows a popup at the
 * bottom-right corner of the screen from a visible frame and checks that the popup and its sub
 * menu are moved so they stay on screen. All of that work runs in one invokeAndWait on the event
 * thread.
 */
package oracle.bm.util.ui;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import oracle.ide.controller.IdeAction;

import org.junit.Test;

public class ObmMenuTest
{
    @Test
    public void itemsAreNamedAfterTheirCaptionsAndShowTheirState()
    {
        ObmCheckBoxMenuItem check = new ObmCheckBoxMenuItem("Grid", true);
        assertEquals("Grid", check.getName());
        assertTrue(check.isSelected());
        // A selected check item reports a 16-pixel-wide icon, and the plain item below reports a
        // 16-pixel-tall one.
        assertEquals(16, check.getIcon().getIconWidth());
        assertFalse(new ObmCheckBoxMenuItem("Snap").isSelected());
        ObmRadioButtonMenuItem radio = new ObmRadioButtonMenuItem("Left");
        assertEquals("Left", radio.getName());
        assertEquals(16, new ObmMenuItem("Any").getIcon().getIconHeight());

        final int[] performed = new int[1];
        ObmPopupMenu popup = new ObmPopupMenu("Popup");
        JMenuItem cut = popup.add(new AbstractAction("Cut")
        {
            public void actionPerformed(ActionEvent e)
            {
                performed[0]++;
            }
        });
        assertTrue(cut instanceof ObmMenuItem);
        assertEquals("Cut", cut.getName());
        // doClick runs the wrapped Action once.
        cut.doClick();
        assertEquals(1, performed[0]);
        IdeAction paste = IdeAction.get(4712);
        paste.putValue(Action.NAME, "Paste");
        // The name set on the IdeAction becomes the text of the item that add returns.
        assertEquals("Paste", popup.add(paste).getText());
    }

    @Test
    public void menusKeepThemselvesOnScreen() throws Exception
    {
        final JFrame frame = new JFrame();
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
                    JButton button = new JButton("Menu");
                    frame.getContentPane().add(button);
                    frame.pack();
                    frame.setLocation(0, 0);
                    frame.setVisible(true);

                    ObmPopupMenu popup = new ObmPopupMenu("Popup");
                    ObmMenu sub = new ObmMenu("Sub");
                    for (int i = 0; i < 5; i++)
                    {
                        popup.add(new JMenuItem("Item " + i));
                        sub.add(new JMenuItem("Sub item " + i));
                    }
                    popup.add(sub);
                    // Asking for the screen's bottom-right corner would put the popup wholly off
                    // screen. The asserts expect it shifted so that its right and bottom edges
                    // meet the screen's edges exactly.
                    popup.show(button, screen.width, screen.height);
                    Rectangle shown = new Rectangle(popup.getLocationOnScreen(), popup.getSize());
                    assertTrue(new Rectangle(screen).contains(shown));
                    assertEquals(screen.width, shown.x + shown.width);
                    assertEquals(screen.height, shown.y + shown.height);

                    sub.setPopupMenuVisible(true);
                    Point at = sub.getPopupMenu().getLocationOnScreen();
                    Dimension size = sub.getPopupMenu().getSize();
                    // No room on the right of the popup, so the sub menu opens on its left.
                    assertEquals(shown.x - size.width, at.x);
                    // The sub menu is also kept within the screen's bottom edge.
                    assertTrue(at.y + size.height <= screen.height);
                    // Hidden before the frame is disposed in the finally block.
                    popup.setVisible(false);
                }
            });
        }
        finally
        {
            frame.dispose();
        }
    }
}
