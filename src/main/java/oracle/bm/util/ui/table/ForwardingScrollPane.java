/*
 * Wraps a SingleSelectionTable in a scroll pane flanked by focusable panels, so keyboard focus
 * traversal into this component lands in a table cell. The center wrapper panel targets column 0,
 * and a zero-size panel on the east targets the last column. When one of these panels gains focus,
 * it moves the selection to its column in the selected row, starts editing there and returns focus
 * to the table.
 */
package oracle.bm.util.ui.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.bm.util.ui.EnablingJPanel;

public class ForwardingScrollPane extends EnablingJPanel {
    private SingleSelectionTable m_table;
    private JScrollPane m_scrollPane;

    public ForwardingScrollPane(SingleSelectionTable table) {
        m_table = table;
        setLayout(new BorderLayout());

        NavigationPanel wrapper = new NavigationPanel(0);
        wrapper.setLayout(new BorderLayout());
        add(wrapper, BorderLayout.CENTER);

        m_scrollPane = new JScrollPane(m_table);
        wrapper.add(m_scrollPane, BorderLayout.CENTER);

        // The target is the last column as counted at construction; the zero preferred size keeps
        // this panel from taking visible space.
        NavigationPanel panel = new NavigationPanel(table.getColumnCount() - 1);
        panel.setPreferredSize(new Dimension(0, 0));
        wrapper.add(panel, BorderLayout.EAST);
    }

    public void requestFocus() {
        m_table.requestFocus();
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        m_scrollPane.getVerticalScrollBar().setEnabled(enabled);
        m_scrollPane.getHorizontalScrollBar().setEnabled(enabled);
        m_table.setEnabled(enabled);
    }


    private class NavigationPanel extends EnablingJPanel implements FocusListener {
        private int m_columnIndex;
        
        public NavigationPanel(int columnIndex) {
            m_columnIndex = columnIndex;
            addFocusListener(this);
        }

        /**
         * Accepts focus only while nothing inside the table owns it, so moving focus within the
         * table does not pass through these panels.
         */
        public boolean isFocusTraversable() {
            return m_table.isFocusTraversable() && (SwingUtilities.findFocusOwner(m_table) == null);
        }

        public void focusGained(FocusEvent e) {
            // The selection moves to this panel's column first, so editCellAt and the focus
            // request both act on that cell.
            m_table.changeSelection(m_table.getSelectedRow(), m_columnIndex, true, false);
            m_table.editCellAt(m_table.getSelectedRow(), m_columnIndex);
            m_table.requestFocus();
        }

        public void focusLost(FocusEvent e) {}
    }
}
