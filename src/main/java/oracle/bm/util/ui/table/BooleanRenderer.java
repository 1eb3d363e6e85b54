/*
 * Hands out six shared boolean renderers, one for each pair of button type and edit mode, all
 * built once in the static block. Each render sets the base class's toggle button to the cell's
 * value.
 */
package oracle.bm.util.ui.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JToggleButton;

public class BooleanRenderer extends AbstractRenderer {
    /**
     * Indexed as [type][canEdit]: type is CHECK_BOX or RADIO_BUTTON, and canEdit is one of the
     * three base-class modes.
     */
    private static final BooleanRenderer[][] INSTANCES = new BooleanRenderer[2][3];

    public static final int CHECK_BOX = 0;
    public static final int RADIO_BUTTON = 1;

    static {
        for (int i = CHECK_BOX; i <= RADIO_BUTTON; i++) {
            INSTANCES[i][EDITABLE] = new BooleanRenderer(i, EDITABLE);
            INSTANCES[i][NON_EDITABLE] = new BooleanRenderer(i, NON_EDITABLE);
            INSTANCES[i][USE_MODEL] = new BooleanRenderer(i, USE_MODEL);
        }
    }

    protected BooleanRenderer(int type, int canEdit) {
        // Any type other than RADIO_BUTTON gets a check box.
        super((type == RADIO_BUTTON) ? CellUtils.createRadioButtonRenderer() : CellUtils.createCheckBoxRenderer(), canEdit);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JToggleButton button = (JToggleButton)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // A null value shows unselected; a non-Boolean value throws ClassCastException.
        button.setSelected((value != null && ((Boolean)value).booleanValue()));
        return button;
    }

    /**
     * The same instance comes back on every call, so callers share it; an out-of-range type or
     * canEdit throws ArrayIndexOutOfBoundsException.
     */
    public static BooleanRenderer getBooleanRenderer(int type, int canEdit) {
        return INSTANCES[type][canEdit];
    }
}
