package oracle.bm.util.ui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Renderer for table displaying icons
 */
public class IconTableCellRenderer extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(
      final JTable table, final Object value, final boolean isSelected,
      final boolean hasFocus, final int row, final int column)
  {
    // Passes empty text so the cell shows only the icon, while the selection colours still come
    // from the superclass.
    final JLabel result = (JLabel)super.getTableCellRendererComponent(
      table, "", isSelected, hasFocus, row, column);
    // The label is shared by every cell, so a value that is no icon clears the last one.
    result.setIcon((value instanceof Icon) ? (Icon)value : null);
    return result;
  }
}
