/*
 * Checks the property page layouts by sizing each container to its preferred size and reading back
 * component bounds. PropertyDialogPanel stacks control groups and radio groups, placing each radio
 * button directly above its group. PropertyComponentGroupLayout arranges the rows inside a group
 * from per-component constraints that keep a component on the next one's row, end a row, or indent
 * it. TestPanel is a GridBag sample. Bounds can be read only after doLayout, because the layouts
 * set them only then.
 */
package oracle.bm.dialog.propertylayout;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.Test;

public class PropertyLayoutTest
{
    /**
     * Every gap assertion is written in terms of this constant, so changing the spacing does not
     * break them.
     */
    private static final int SPACING = PropertyComponentGroupLayout.DEFAULT_SPACING;

    private static int bottom(Component c)
    {
        return c.getY() + c.getHeight();
    }

    private static void layOut(Container c)
    {
        // Sizing to the preferred size first leaves no extra room to hand out, so the expected
        // positions follow from preferred sizes and spacing alone.
        c.setSize(c.getPreferredSize());
        c.doLayout();
    }

    @Test
    public void dialogPanelStacksGroupsWithEachRadioButtonOnItsIndentedGroup()
    {
        PropertyDialogPanel p = new PropertyDialogPanel("Page", null);
        p.addControlGroup(new GOne());
        p.addControlGroup(new GOne());
        PropertyRadioGroup g = new PropertyRadioGroup();
        g.addGroup("Group0", new GOne());
        g.addGroup("Group1", new GOne());
        p.addRadioGroup(g);
        layOut(p);

        Component[] items = p.getComponents();
        // Two plain groups, then a button and a group for each of the two radio entries: group,
        // group, button, group, button, group.
        assertEquals(6, items.length);
        assertEquals(bottom(items[0]) + SPACING, items[1].getY());
        assertEquals(bottom(items[1]) + SPACING, items[2].getY());
        assertTrue(items[2] instanceof JRadioButton);
        // A radio button sits flush on its group with no gap, while the next button still comes
        // one spacing below the group above it.
        assertEquals(bottom(items[2]), items[3].getY());
        assertEquals(bottom(items[3]) + SPACING, items[4].getY());
        // The last group ends at the panel's bottom, so no spacing trails it, and a group inside a
        // radio entry stretches to the full panel width.
        assertEquals(p.getHeight(), bottom(items[5]));
        assertEquals(p.getWidth(), items[3].getWidth());

        JPanel plain = (JPanel) items[0];
        JPanel inRadio = (JPanel) items[3];
        // The outer doLayout only places the group panels, so each must lay out its own children
        // before their positions can be read.
        plain.doLayout();
        inRadio.doLayout();
        assertEquals(0, plain.getComponent(0).getX());
        // Only the group that belongs to a radio entry is indented by INDENT_SIZE; a plain group
        // starts at x 0.
        assertEquals(PropertyComponentGroupLayout.INDENT_SIZE, inRadio.getComponent(0).getX());
        // The indented field keeps the Search button on its row, beside it and inside the group.
        Component search = inRadio.getComponent(2);
        assertEquals(inRadio.getComponent(1).getY(), search.getY());
        assertEquals(inRadio.getWidth(), search.getX() + search.getWidth());

        final int[] heard = new int[1];
        ActionListener l = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                heard[0]++;
            }
        };
        p.addRadioListener("Group1", l);
        ((JRadioButton) items[4]).doClick();
        p.removeRadioListener("Group1", l);
        ((JRadioButton) items[4]).doClick();
        // The Group1 listener hears only the click made before it was removed, so the count is 1.
        assertEquals(1, heard[0]);
        // The buttons of one radio group select exclusively.
        ((JRadioButton) items[2]).doClick();
        ((JRadioButton) items[4]).doClick();
        assertTrue(((JRadioButton) items[4]).isSelected());
        assertFalse(((JRadioButton) items[2]).isSelected());
    }

    @Test
    public void groupLayoutKeepsRowsTogetherAndStretchesFields()
    {
        JPanel p = new JPanel(new PropertyComponentGroupLayout());
        // keep, built with true, holds a component on the same row as the next one; end closes the
        // row; indented shifts the component right by INDENT_SIZE.
        PropertyComponentGroupLayoutConstraints keep = new PropertyComponentGroupLayoutConstraints(true);
        PropertyComponentGroupLayoutConstraints end = new PropertyComponentGroupLayoutConstraints();
        PropertyComponentGroupLayoutConstraints indented = new PropertyComponentGroupLayoutConstraints();
        indented.setIndented(true);
        JTextField field = new JTextField();
        JButton browse = new JButton("Browse");
        JTextField wide = new JTextField();
        JCheckBox one = new JCheckBox("One");
        JCheckBox two = new JCheckBox("Two");
        JLabel label = new JLabel("Indented");
        p.add(field, keep);
        p.add(browse, end);
        p.add(wide, end);
        p.add(one, keep);
        p.add(two, end);
        p.add(label, indented);
        layOut(p);

        // With the panel at its preferred size, a field alone on its row is MINIMUM_FIELDWIDTH
        // wide. A field that shares its row with Browse gets that width minus the button's width
        // and one spacing.
        int fieldWidth = PropertyComponentGroupLayout.MINIMUM_FIELDWIDTH;
        assertEquals(fieldWidth, wide.getWidth());
        assertEquals(fieldWidth - browse.getPreferredSize().width - SPACING, field.getWidth());
        assertEquals(field.getY(), browse.getY());
        assertEquals(field.getWidth() + SPACING, browse.getX());
        assertEquals(bottom(browse) + SPACING, wide.getY());
        assertEquals(one.getY(), two.getY());
        assertEquals(bottom(one) + SPACING, label.getY());
        assertEquals(PropertyComponentGroupLayout.INDENT_SIZE, label.getX());
        // Unlike the dialog panel's stack, this layout leaves one spacing below the last row.
        assertEquals(bottom(label) + SPACING, p.getHeight());
    }

    @Test
    public void sampleGridBagPanelSplitsExtraSpaceByWeight()
    {
        TestPanel p = new TestPanel();
        p.setSize(400, 300);
        p.doLayout();
        Component big = p.getComponent(0);
        Component right1 = p.getComponent(1);
        Component right2 = p.getComponent(2);
        // At 400 by 300 the large component spans the full height and the other two stack in one
        // column. The extra space is shared by weight: more height goes to the second stacked
        // component and more width to the large one.
        assertEquals(300, big.getHeight());
        assertEquals(right1.getX(), right2.getX());
        assertEquals(bottom(right1), right2.getY());
        assertTrue(right2.getHeight() > right1.getHeight());
        assertTrue(big.getWidth() > right1.getWidth());
    }
}
