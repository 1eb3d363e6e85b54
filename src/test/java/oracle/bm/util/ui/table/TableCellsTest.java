/*
 * Runs the table package's SingleSelectionTable with its renderers and editors inside a visible
 * frame. The first test moves focus from a button into the table's scroll pane and expects editing
 * to start on the selected row's first cell with its text selected. Firing the text field's action
 * must store the new text, and clicking the check-box editor must store a boolean at once. The
 * second test covers a cell editor that refuses to edit, selection held to one row, and
 * StringRenderer colours and borders. onEdt runs code on the event thread and waits; waitFor polls
 * a Condition there for up to five seconds, because focus changes arrive later.
 */
package oracle.bm.util.ui.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import org.junit.Test;

public class TableCellsTest {

    /**
     * Fields rather than locals so that the separate Runnables and Conditions passed to onEdt and
     * waitFor can share the frame, button and table.
     */
    private JFrame m_frame;
    private JButton m_before;
    private SingleSelectionTable m_table;

    @Test
    public void focusArrivingStartsEditingAndEditsCommit() throws Exception {
        try {
            onEdt(new Runnable() {
                public void run() {
                    m_table = new SingleSelectionTable(new DefaultTableModel(
                        new Object[][] { { "a", Boolean.TRUE }, { "b", Boolean.FALSE } }, new Object[] { "Name", "On" }));
                    TableColumnModel columns = m_table.getColumnModel();
                    columns.getColumn(0).setCellRenderer(StringRenderer.getStringRenderer(AbstractRenderer.USE_MODEL));
                    columns.getColumn(0).setCellEditor(new StringEditor());
                    columns.getColumn(1).setCellRenderer(BooleanRenderer.getBooleanRenderer(BooleanRenderer.CHECK_BOX, AbstractRenderer.EDITABLE));
                    columns.getColumn(1).setCellEditor(new BooleanEditor(BooleanRenderer.CHECK_BOX));
                    m_frame = new JFrame();
                    m_before = new JButton("before");
                    m_frame.getContentPane().add(m_before, BorderLayout.NORTH);
                    // transferFocus from m_before is expected to reach the table through this
                    // ForwardingScrollPane and start editing there.
                    m_frame.getContentPane().add(new ForwardingScrollPane(m_table), BorderLayout.CENTER);
                    m_frame.pack();
                    m_frame.setVisible(true);
                    // Row 1 is selected so that editing is expected at row 1, column 0.
                    m_table.setRowSelectionInterval(1, 1);
                    m_before.requestFocus();
                }
            });
            // requestFocus only asks for focus, so the button must really own it before focus is
            // moved on.
            waitFor("button focused", new Condition() { boolean met() { return m_before.isFocusOwner(); } });
            onEdt(new Runnable() { public void run() { m_before.transferFocus(); } });
            waitFor("editing started", new Condition() { boolean met() { return m_table.isEditing(); } });
            onEdt(new Runnable() {
                public void run() {
                    assertEquals(1, m_table.getEditingRow());
                    assertEquals(0, m_table.getEditingColumn());
                    JTextField field = (JTextField)m_table.getEditorComponent();
                    // The cell's whole text is selected when editing starts, so typing replaces
                    // it.
                    assertEquals("b", field.getSelectedText());
                    field.setText("bee");
                    // Firing the field's action must end editing and write "bee" to the model at
                    // once, with no other commit step.
                    field.postActionEvent();
                    assertFalse(m_table.isEditing());
                    assertEquals("bee", m_table.getValueAt(1, 0));

                    // Focus is asked for and then awaited, so the click below happens on a focused
                    // check box.
                    m_table.editCellAt(0, 1);
                    ((JCheckBox)m_table.getEditorComponent()).requestFocus();
                }
            });
            waitFor("check box focused", new Condition() { boolean met() { return m_table.getEditorComponent().isFocusOwner(); } });
            onEdt(new Runnable() {
                public void run() {
                    ((JCheckBox)m_table.getEditorComponent()).doClick();
                    // One click toggles TRUE to FALSE and ends editing straight away.
                    assertFalse(m_table.isEditing());
                    assertEquals(Boolean.FALSE, m_table.getValueAt(0, 1));
                }
            });
        }
        finally {
            // m_frame is still null if the first onEdt failed before creating it.
            onEdt(new Runnable() { public void run() { if (m_frame != null) m_frame.dispose(); } });
        }
    }

    @Test
    public void renderersFollowEditModeAndOneRowStaysSelected() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                SingleSelectionTable table = new SingleSelectionTable(new DefaultTableModel(
                    new Object[][] { { "a", null }, { "b", null } }, new Object[] { "Name", "On" }));
                table.getColumnModel().getColumn(1).setCellEditor(new AntiCellEditor());
                // AntiCellEditor refuses editing, so editCellAt returns false and no editor opens.
                assertFalse(table.editCellAt(0, 1));
                table.setRowSelectionInterval(0, 1);
                // After a two-row interval and a toggling change on row 1, exactly one row, row 1,
                // stays selected.
                table.changeSelection(1, 0, true, false);
                assertEquals(1, table.getSelectedRowCount());
                assertEquals(1, table.getSelectedRow());

                StringRenderer strings = StringRenderer.getStringRenderer(AbstractRenderer.USE_MODEL);
                // A null value that is unselected but focused gives empty text, the table's
                // foreground and the focus highlight border.
                JLabel label = (JLabel)strings.getTableCellRendererComponent(table, null, false, true, 0, 0);
                assertEquals("", label.getText());
                assertEquals(table.getForeground(), label.getForeground());
                assertSame(UIManager.getBorder("Table.focusCellHighlightBorder"), label.getBorder());
                label = (JLabel)strings.getTableCellRendererComponent(table, "a", true, false, 0, 0);
                assertEquals(table.getSelectionBackground(), label.getBackground());
                // Selected but not focused gives the selection background, a textInactiveText
                // foreground and a border with 1-pixel insets.
                assertEquals(UIManager.getColor("textInactiveText"), label.getForeground());
                assertEquals(new Insets(1, 1, 1, 1), label.getBorder().getBorderInsets(label));
            }
        });
    }


    private static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    private abstract static class Condition {
        abstract boolean met();
    }

    private static void waitFor(String what, final Condition c) throws Exception {
        final boolean[] met = new boolean[1];
        // Each check runs on the event thread because it reads Swing state, with a 20 ms sleep
        // between checks until the condition holds or 5 seconds pass.
        for (long end = System.currentTimeMillis() + 5000; !met[0] && System.currentTimeMillis() < end; Thread.sleep(20)) {
            onEdt(new Runnable() { public void run() { met[0] = c.met(); } });
        }
        assertTrue("timed out: " + what, met[0]);
    }
}
