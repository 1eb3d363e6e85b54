/*
 * Shows a read-only text area in the centre of a dialog panel; initPanel gives it the panel's own
 * background and no border, so the text looks like part of the panel.
 */
package oracle.bm.dialog;

import java.awt.BorderLayout;

import javax.swing.JTextArea;

import oracle.bm.util.ResourcePicker;

public class ObmTextPanel extends ObmDialogPanel
{
    private JTextArea m_message;
	private Object    m_store;

    public ObmTextPanel (String title, ResourcePicker r)
    {
		super (title, new BorderLayout(), r);
    }

	/**
	 *	Initialise UI components and add to panel.
	 */
	protected void initPanel ()
	{
		m_message = new JTextArea();

		m_message.setEditable (false);
		m_message.setBackground (getBackground());
		m_message.setBorder (null);
		m_message.setName ("Message");

        add("Center", m_message);
	}
}
