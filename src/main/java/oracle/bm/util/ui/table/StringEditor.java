/*
 * Edits a string cell in one shared text field. Each edit loads the cell value into the field with
 * all text selected. The field's action (Enter) ends the edit, and the field's text becomes the
 * new value.
 */
package oracle.bm.util.ui.table;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;
import javax.swing.text.DefaultCaret;

public class StringEditor extends AbstractCellEditor implements ActionListener, TableCellEditor {
    private final JTextField m_textField;


    public StringEditor() {
        this(new JTextField());
    }

    public StringEditor(JTextField textField) {
        if (textField == null)
            throw new IllegalArgumentException("Missing text field for editor");

        m_textField = textField;
        // Registering as the field's action listener is what lets Enter commit the edit.
        m_textField.addActionListener(this);
        m_textField.setCaret(new DefaultCaret());
    }

    
    public Object getCellEditorValue() {
        return m_textField.getText();
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        CellUtils.setUpEditor(m_textField, table);
        setValue(m_textField, value);
        // With the whole text selected, the first keystroke replaces the old value.
        m_textField.selectAll();
        return m_textField;
    }

    public void actionPerformed(ActionEvent e) {
        stopCellEditing();
    }

    protected void setValue(Component textField, Object value) {
        ((JTextField)textField).setText((String)value);
    }
}
