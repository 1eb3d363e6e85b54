package oracle.bm.util.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * This is the default implementation for the display in a display table
 * @see oracle.bm.util.ui.DisplayTable
 */
public class DefaultTableCellRenderer extends JLabel
  implements TableCellRenderer
{
  /**
   * Read once when the class loads, so a later look and feel change does not update the selection
   * colours.
   */
  protected static final Color bgSelection =
      UIManager.getColor("textHighlight");
  protected static final Color fgSelection =
      UIManager.getColor("textHighlightText");

  public DefaultTableCellRenderer()
  {
    super();
    // Opaque so the background colours set below get painted, since a JLabel is transparent by
    // default.
    this.setOpaque(true);
  }

  /**
   * @inheritdoc
   */
  public Component getTableCellRendererComponent(
      final JTable table, final Object value, final boolean isSelected,
      final boolean hasFocus, final int row, final int column)
  {
    // One label instance renders every cell, so each call must reset the text and both colours.
    setValue(value); // @see #setValue(Object)
    if (isSelected)
    {
      setBackground(bgSelection);
      setForeground(fgSelection);
    }
    else
    {
      setBackground(table.getBackground());
      setForeground(table.getForeground());
    }
    return this;
  }
  
  /**
   * Set the object as the displayed value.
   * Subclasses should override this if they want to display the object based
   * on a protected overwritable transformation of the object (e.g. the chain
   * of toString() methods anomaly)
   */
  protected void setValue(Object value)
  {
    // A null value shows as empty text.
    setText((value == null) ? "" : value.toString());
  }
}
