// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A dialog holding one content component above a row of custom buttons.
 */
public class JEWTDialog extends JDialog
{
    private final JButton[] m_buttons;

    public JEWTDialog(Window owner, String title, Component content, String[] buttonLabels)
    {
        super(owner, title);
        JPanel row = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        m_buttons = new JButton[buttonLabels.length];
        for (int i = 0; i < buttonLabels.length; i++)
        {
            m_buttons[i] = new JButton(buttonLabels[i]);
            row.add(m_buttons[i]);
        }
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(row, BorderLayout.SOUTH);
    }

    public AbstractButton getCustomButton(int index)
    {
        return m_buttons[index];
    }
}
