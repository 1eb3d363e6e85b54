package oracle.bm.util.ui.table;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/**
 * A table in which one row at a time is selected.
 */
public class SingleSelectionTable extends JTable {
    public SingleSelectionTable(TableModel model) {
        super(model);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * A toggle selects the cell's row like a plain click instead of clearing it, so a selected row
     * stays selected. ForwardingScrollPane relies on this when it moves to another column.
     */
    public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
        super.changeSelection(rowIndex, columnIndex, false, extend);
    }
}
