/*
 * Base for table cell renderers that reuse one component per instance. The constructor checks and
 * stores that component with an edit mode. Each render call passes it to CellUtils.setUpRenderer
 * with a flag saying whether to draw it as editable, then returns the same component for
 * subclasses to fill.
 */
package oracle.bm.util.ui.table;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public abstract class AbstractRenderer implements TableCellRenderer {
    public static final int EDITABLE = 0;
    public static final int NON_EDITABLE = 1;
    public static final int USE_MODEL = 2;

    private JComponent m_renderer;
    private int m_canEdit;


    public AbstractRenderer(JComponent renderer, int canEdit) {
        if (renderer == null)
            throw new IllegalArgumentException("Missing renderer");
        // canEdit must be EDITABLE, NON_EDITABLE or USE_MODEL, because subclasses index their
        // instance tables with it.
        if (canEdit < EDITABLE || canEdit > USE_MODEL)
            throw new IllegalArgumentException("Illegal value for canEdit: " + canEdit);
        m_renderer = renderer;
        m_canEdit = canEdit;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The editable flag is true for EDITABLE; for USE_MODEL only when the cell has focus and
        // the table reports it editable; never for NON_EDITABLE. For example, USE_MODEL with
        // hasFocus false yields false without asking the table.
        CellUtils.setUpRenderer(m_renderer, table, isSelected, hasFocus,
                                m_canEdit == EDITABLE ||
                                (hasFocus && m_canEdit == USE_MODEL && table.isCellEditable(row, column)));
        return m_renderer;
    }
}
