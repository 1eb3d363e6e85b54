/*
 * Edits a boolean cell through one shared toggle button, either a check box or a radio button.
 * getTableCellEditorComponent preloads the button with the cell's value and hands it to the table.
 * A click on the button ends the edit, and the table then reads the selected state back as a
 * Boolean. The int constructor builds the button from BooleanRenderer's type constants.
 */
package oracle.bm.util.ui.table;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.table.TableCellEditor;

public class BooleanEditor extends AbstractCellEditor implements ActionListener, TableCellEditor {
    private final JToggleButton m_button;


    public BooleanEditor(int type) {
        this(createButton(type));
    }

    public BooleanEditor(JToggleButton button) {
        if (button == null)
            throw new IllegalArgumentException("Missing button for editor");

        m_button = button;
        m_button.addActionListener(this);
    }

    
    public Object getCellEditorValue() {
        return m_button.isSelected() ? Boolean.TRUE : Boolean.FALSE;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // Focus and editable are forced to true, so the editor is always styled as a focused,
        // editable cell.
        CellUtils.setUpRenderer(m_button, table, isSelected, true, true);
        setValue(m_button, value);
        return m_button;
    }

    public void actionPerformed(ActionEvent e) {
        // When the click arrives before the button owns focus, stopping the edit waits until focus
        // arrives. The one-shot listener removes itself first so it fires only once. If the button
        // already has focus, the edit stops at once.
        if (!m_button.hasFocus()) {
            m_button.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    m_button.removeFocusListener(this);
                    stopCellEditing();
                }
            });
        } else {
            stopCellEditing();
        }                
    }

    /**
     * A null value clears the button; any other value must be a Boolean or the cast throws
     * ClassCastException.
     */
    protected void setValue(Component button, Object value) {
        ((JToggleButton)button).setSelected(value != null && ((Boolean)value).booleanValue());
    }


    /**
     * Only CHECK_BOX and RADIO_BUTTON are accepted; any other type throws IllegalArgumentException
     * before a button exists.
     */
    private static JToggleButton createButton(int type) {
        switch (type) {
            case BooleanRenderer.CHECK_BOX: {
                return CellUtils.initCheckBox(new JCheckBox());
            }
            case BooleanRenderer.RADIO_BUTTON: {
                return CellUtils.initRadioButton(new JRadioButton());
            }
            default:
                throw new IllegalArgumentException("Invalid type");
        }
    }
}
