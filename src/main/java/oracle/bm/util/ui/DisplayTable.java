/*
 * Sets up a JTable without grid lines, with fixed column order and left-aligned header text.
 */
package oracle.bm.util.ui;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * A table to display data mainly.
 */
public class DisplayTable extends JTable
{
  public DisplayTable()
  {
    super();
    this.setShowGrid(false);
    this.getTableHeader().setReorderingAllowed(false);
    ((JLabel)getTableHeader().getDefaultRenderer())
        .setHorizontalAlignment(JLabel.LEFT);
  }

  /**
   * Returning false lets Tab move focus out of the table.
   */
  public boolean isManagingFocus()
  {
    return false;
  }
}
