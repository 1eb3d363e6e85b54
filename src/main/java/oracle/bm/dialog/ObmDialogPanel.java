package oracle.bm.dialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import oracle.bm.util.ResourcePicker;

/**
 * Base of the dialog pages. The subclass builds its components in initPanel; every named component
 * is then filled from the bundle keys title.Name.text, title.Name.tooltip and title.Name.mnemonic,
 * each only where the bundle has the key.
 */
public abstract class ObmDialogPanel extends JPanel
{
    public ObmDialogPanel (String title, LayoutManager layout, ResourcePicker r)
    {
		super (layout);
		initPanel ();
		if (r != null)
		{
			fillFromResources (this, title, r);
		}
    }

	/**
	 *	Initialise UI components and add to panel.
	 */
	protected abstract void initPanel ();

	private static void fillFromResources (Container c, String page, ResourcePicker r)
	{
		Component[] children = c.getComponents ();
		for (int i = 0; i < children.length; i++)
		{
			Component child = children[i];
			if (child.getName () != null)
			{
				String key      = page + "." + child.getName () + ".";
				String text     = r.getString (key + "text");
				String tooltip  = r.getString (key + "tooltip");
				String mnemonic = r.getString (key + "mnemonic");

				if (text != null)
				{
					if (child instanceof JTextComponent)
						((JTextComponent) child).setText (text);
					else if (child instanceof AbstractButton)
						((AbstractButton) child).setText (text);
					else if (child instanceof JLabel)
						((JLabel) child).setText (text);
				}
				if ((tooltip != null) && (child instanceof JComponent))
				{
					((JComponent) child).setToolTipText (tooltip);
				}
				if ((mnemonic != null) && (mnemonic.length () > 0))
				{
					if (child instanceof AbstractButton)
						((AbstractButton) child).setMnemonic (mnemonic.charAt (0));
					else if (child instanceof JLabel)
						((JLabel) child).setDisplayedMnemonic (mnemonic.charAt (0));
				}
			}
			if (child instanceof Container)
			{
				fillFromResources ((Container) child, page, r);
			}
		}
	}
}
