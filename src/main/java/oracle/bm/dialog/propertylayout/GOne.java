/*
 * Supplies a fixed sample group of eight components: a Name label and field with a Search button,
 * an Address label and field, and three check boxes, with no layout manager, border or group
 * constraints of its own.
 */
package oracle.bm.dialog.propertylayout;

import java.awt.Component;
import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

class GOne implements PropertyComponentGroup
{
	public LayoutManager getLayoutManager()
	{
		return null;
	}

	public boolean isBorderVisible()
	{
		return false;
	}

	public String getGroupTitle()
	{
		return "A Group";
	}

	public PropertyPageLayoutConstraints getGroupConstraints()
	{
		return null;
	}

	public PropertyComponentGroupLayoutConstraints[] getComponentConstraints()
	{
		PropertyComponentGroupLayoutConstraints c = new PropertyComponentGroupLayoutConstraints (true);

		// Null entries let PropertyDialogPanel choose, and it keeps the Name field on the Search
		// button's row; the shared constraint at indexes 5 and 6 keeps all three check boxes on
		// one row.
		return new PropertyComponentGroupLayoutConstraints[] { null, null, null, null, null, c, c, null };
	}

	public Component[] getComponents()
	{
		return new Component[] { new JLabel ("Name"), new JTextField(), new JButton ("Search"),
							   new JLabel ("Address"), new JTextField(), new JCheckBox ("Test"),
							   new JCheckBox ("Two"), new JCheckBox ("Three") };
	}
}
