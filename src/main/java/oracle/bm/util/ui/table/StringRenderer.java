/*
 * Supplies three shared label renderers, one per edit mode, created in the static block. Each
 * render writes the cell value's text into the label that the base class has already styled.
 */
package oracle.bm.util.ui.table;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;

public class StringRenderer extends AbstractRenderer {
    private static final StringRenderer[] INSTANCES = new StringRenderer[3];

    static {
        INSTANCES[EDITABLE] = new StringRenderer(EDITABLE);
        INSTANCES[NON_EDITABLE] = new StringRenderer(NON_EDITABLE);
        INSTANCES[USE_MODEL] = new StringRenderer(USE_MODEL);
    }

    protected StringRenderer(int canEdit) {
        super(CellUtils.createLabelRenderer(), canEdit);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Null shows as an empty string; any other value is shown through toString.
        label.setText(value == null ? "" : value.toString());
        return label;
    }

    /**
     * The same instance is returned on every call; a canEdit outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static StringRenderer getStringRenderer(int canEdit) {
        return INSTANCES[canEdit];
    }
}
