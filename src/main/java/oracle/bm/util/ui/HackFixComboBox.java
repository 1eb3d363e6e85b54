package oracle.bm.util.ui;

import javax.swing.JComboBox;

/**
 * The project's combo box: PropertyComponentGroupLayout stretches it like a text field, and
 * ComboBoxTransfer binds its model.
 */
public class HackFixComboBox extends JComboBox
{
}
