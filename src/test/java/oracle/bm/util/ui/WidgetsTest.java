/*
 * Checks small Swing pieces of the ui package. Bar paints a light top row and a shadow bottom row,
 * LimitedLengthDocument refuses an insert that would pass its limit, and EnablingJPanel passes
 * setEnabled to its children. MultipleImageIcon merges a list of icons into one image, and
 * LOVButton sets up its tooltip and icon. ScrollBarButtonPanel wraps a scroll bar along the X
 * axis, and HorizontalConstraints and IndentedConstraints place fields in a GridBagLayout. Each
 * test builds its component directly and reads sizes, colours or bounds without showing a window.
 */
package oracle.bm.util.ui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;

import oracle.ide.resource.IdeIcons;

import org.junit.Test;

public class WidgetsTest
{
    @Test
    public void barPaintsItsSunkenEdge()
    {
        Bar bar = new Bar();
        // Preferred height is 4. It is sized to 10 by 4 and painted into an image of the same
        // size.
        assertEquals(4, bar.getPreferredSize().height);
        bar.setSize(10, 4);
        BufferedImage img = new BufferedImage(10, 4, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        bar.paint(g);
        g.dispose();
        // Column 5 is sampled: row 0 must be the highlight colour and row 3 the shadow colour.
        assertEquals(UIManager.getColor("controlLtHighlight").getRGB(), img.getRGB(5, 0));
        assertEquals(UIManager.getColor("controlShadow").getRGB(), img.getRGB(5, 3));
    }

    @Test
    public void limitedLengthDocumentRefusesAnInsertPastItsLimit() throws BadLocationException
    {
        JTextField field = new JTextField(new LimitedLengthDocument(5), null, 0);
        field.setText("abc");
        // "abc" plus "def" would be 6 characters against a limit of 5, so the whole insert is
        // refused, not cut short. "de" makes exactly 5 and is accepted.
        field.getDocument().insertString(3, "def", null);
        assertEquals("abc", field.getText());
        field.getDocument().insertString(3, "de", null);
        assertEquals("abcde", field.getText());
        try
        {
            // A limit of 0 is rejected with IllegalArgumentException.
            new LimitedLengthDocument(0);
            fail();
        }
        catch (IllegalArgumentException e)
        {
        }
    }

    @Test
    public void enablingPanelPassesItsStateToItsChildren()
    {
        EnablingJPanel panel = new EnablingJPanel();
        JButton a = new JButton();
        JButton b = new JButton();
        panel.add(a);
        panel.add(b);
        panel.setEnabled(false);
        // Both children are disabled along with the panel itself.
        assertFalse(a.isEnabled() || b.isEnabled() || panel.isEnabled());
    }

    @Test
    public void iconsAndIconicButtons()
    {
        BufferedImage red = new BufferedImage(8, 24, BufferedImage.TYPE_INT_ARGB);
        red.setRGB(1, 20, Color.RED.getRGB());
        MultipleImageIcon icon = new MultipleImageIcon(Arrays.asList(new Object[] {
            IdeIcons.getIcon(0), new ImageIcon(red)}));
        // Width 16 comes from the IdeIcons icon, since the other image is 8 wide. Height 24 comes
        // from the taller image, so each side is the larger of the two.
        assertEquals(16, icon.getIconWidth());
        assertEquals(24, icon.getIconHeight());
        // The red pixel at (1, 20) of the second image appears at the same spot in the merged
        // image, so images share one origin.
        assertEquals(Color.RED.getRGB(), ((BufferedImage) icon.getImage()).getRGB(1, 20));

        LOVButton lov = new LOVButton();
        assertEquals("Choose from a list of values", lov.getToolTipText());
        assertEquals(16, lov.getIcon().getIconWidth());
        assertFalse(lov.isFocusPainted());
    }

    @Test
    public void formPiecesKeepTheirGeometry()
    {
        JScrollBar bar = new JScrollBar(JScrollBar.HORIZONTAL);
        ScrollBarButtonPanel panel = new ScrollBarButtonPanel(bar);
        // The scroll bar is the panel's first child, laid out along the X axis.
        assertSame(bar, panel.getComponent(0));
        assertEquals(BoxLayout.X_AXIS, ((BoxLayout) panel.getLayout()).getAxis());
        try
        {
            // A null scroll bar is rejected with IllegalArgumentException.
            new ScrollBarButtonPanel(null);
            fail();
        }
        catch (IllegalArgumentException e)
        {
        }

        JPanel form = new JPanel(new GridBagLayout());
        JLabel title = new JLabel("Title");
        JTextField indented = new JTextField();
        form.add(title, new HorizontalConstraints(0, 0, 1, 1, 4));
        form.add(indented, new IndentedConstraints(0, 1));
        form.setSize(200, 100);
        form.doLayout();
        // In a 200-wide form the indented field starts at DEFAULT_INDENT and fills the rest. The
        // title, built with a last argument of 4, comes out 4 pixels narrower than the form.
        assertEquals(IndentedConstraints.DEFAULT_INDENT, indented.getX());
        assertEquals(200 - IndentedConstraints.DEFAULT_INDENT, indented.getWidth());
        assertEquals(200 - 4, title.getWidth());
        // The indented field starts 2 + 4 = 6 pixels below the title's bottom edge.
        assertEquals(title.getY() + title.getHeight() + 2 + 4, indented.getY());
    }
}
