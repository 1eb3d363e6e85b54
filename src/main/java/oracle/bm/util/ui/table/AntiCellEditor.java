/*
 * Cell editor that turns down every edit request: isCellEditable returns false for any event, and
 * both the editor component and the edited value are null.
 */
package oracle.bm.util.ui.table;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class AntiCellEditor extends AbstractCellEditor implements TableCellEditor {
    public AntiCellEditor() {}

    public Object getCellEditorValue() {
        return null;
    }

    public boolean isCellEditable(EventObject anEvent) {
        return false;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        return null;
    }
}
