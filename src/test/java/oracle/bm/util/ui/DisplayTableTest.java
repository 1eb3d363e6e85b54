/*
 * Builds a DisplayTable on the event thread with a text column and an icon column, then checks the
 * look it sets up and the components its renderers return. Row 0 holds text and an icon and is
 * selected, while row 1 holds nulls. prepareRenderer is called per cell. Selected cells take the
 * textHighlight colours and unselected ones the table's own, and null values give empty text or no
 * icon.
 */
package oracle.bm.util.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class DisplayTableTest {

    @Test
    public void rendersTextAndIconsWithSelectionColours() throws Exception {
        // Components are built and queried inside one invokeAndWait, so the assertions run on the
        // event thread.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ImageIcon icon = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB));
                DisplayTable table = new DisplayTable();
                table.setModel(new DefaultTableModel(new Object[][] { { "text", icon }, { null, null } },
                                                     new Object[] { "Name", "Icon" }));
                // Neither renderer class is imported, so both resolve to this package's classes,
                // not the javax.swing.table ones.
                table.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer());
                table.getColumnModel().getColumn(1).setCellRenderer(new IconTableCellRenderer());
                table.setRowSelectionInterval(0, 0);
                assertFalse(table.getShowHorizontalLines() || table.getShowVerticalLines());
                assertFalse(table.getTableHeader().getReorderingAllowed());
                // The header renderer is a JLabel aligned to the left.
                assertEquals(JLabel.LEFT, ((JLabel)table.getTableHeader().getDefaultRenderer()).getHorizontalAlignment());

                JLabel cell = (JLabel)table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
                assertEquals("text", cell.getText());
                assertEquals(UIManager.getColor("textHighlight"), cell.getBackground());
                assertEquals(UIManager.getColor("textHighlightText"), cell.getForeground());

                cell = (JLabel)table.prepareRenderer(table.getCellRenderer(1, 0), 1, 0);
                // A null text value renders as empty text in the table's unselected colours.
                assertEquals("", cell.getText());
                assertEquals(table.getBackground(), cell.getBackground());
                assertEquals(table.getForeground(), cell.getForeground());

                cell = (JLabel)table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1);
                assertSame(icon, cell.getIcon());
                // The icon column shows the icon itself and no text, such as a toString of the
                // icon.
                assertEquals("", cell.getText());
                cell = (JLabel)table.prepareRenderer(table.getCellRenderer(1, 1), 1, 1);
                assertEquals(null, cell.getIcon());
            }
        });
    }
}
