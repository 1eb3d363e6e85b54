/*
 * Static helpers that style a cell component from its JTable's font and colours, and factories
 * that build check box, radio button and label renderers already set up for painting cells.
 */
package oracle.bm.util.ui.table;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * Shared set-up of the components that the renderers and editors in this package draw cells with.
 */
public class CellUtils {
    /**
     * Used on cells without focus in place of the look and feel's focus border.
     */
    private static final Border NO_FOCUS_BORDER = new EmptyBorder(1, 1, 1, 1);


    public static void setUpRenderer(JComponent c, JTable table, boolean isSelected, boolean hasFocus, boolean editable) {
        c.setFont(table.getFont());
        if (isSelected) {
            c.setBackground(table.getSelectionBackground());
            c.setForeground(table.getSelectionForeground());
        } else {
            c.setBackground(table.getBackground());
            c.setForeground(table.getForeground());
        }
        if (!editable)
            c.setForeground(UIManager.getColor("textInactiveText"));
        c.setBorder(hasFocus ? UIManager.getBorder("Table.focusCellHighlightBorder") : NO_FOCUS_BORDER);
    }

    public static void setUpEditor(JTextField f, JTable table) {
        f.setFont(table.getFont());
        // An editor always gets the focus border, because the cell being edited has focus.
        f.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
    }

    public static JCheckBox initCheckBox(JCheckBox checkBox) {
        initButton(checkBox);
        return checkBox;
    }

    public static JRadioButton initRadioButton(JRadioButton radioButton) {
        initButton(radioButton);
        return radioButton;
    }

    public static JCheckBox createCheckBoxRenderer() {
        return initCheckBox(new JCheckBox());
    }

    public static JRadioButton createRadioButtonRenderer() {
        return initRadioButton(new JRadioButton());
    }

    public static JLabel createLabelRenderer() {
        JLabel label = new JLabel();
        // A JLabel is not opaque by default, and setUpRenderer's background would not be painted
        // without this.
        label.setOpaque(true);
        return label;
    }


    private static void initButton(AbstractButton button) {
        button.setHorizontalAlignment(SwingConstants.CENTER);
        button.setOpaque(true);
        // Buttons paint no border unless this is set, and setUpRenderer's focus border would
        // otherwise never show.
        button.setBorderPainted(true);
    }
}
