// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.javatools.dialogs.progress;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A non-modal dialog with a message line, a note line, a busy bar and a Cancel button. start() may
 * be called from any thread; finish() runs on the event thread.
 */
public class IndeterminateProgressMonitor
{
    private final JDialog m_dialog;
    private final Panel m_panel = new Panel();
    private boolean m_closeOnFinish;
    private volatile boolean m_cancelled;

    public IndeterminateProgressMonitor(Component parent, String title)
    {
        Window owner = parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
        m_dialog = new JDialog(owner, title);
        JButton cancel = new JButton("Cancel");
        cancel.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                m_cancelled = true;
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        buttons.add(cancel);
        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(m_panel, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        m_dialog.getContentPane().add(content);
        m_dialog.pack();
        m_dialog.setLocationRelativeTo(parent);
    }

    public void setCloseOnFinish(boolean close)
    {
        m_closeOnFinish = close;
    }

    public void start()
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                m_dialog.setVisible(true);
            }
        });
    }

    public Panel getPanel()
    {
        return m_panel;
    }

    public boolean isCancelled()
    {
        return m_cancelled;
    }

    public void finish()
    {
        m_panel.m_bar.setIndeterminate(false);
        if (m_closeOnFinish)
            m_dialog.dispose();
    }

    public Component getComponent()
    {
        return m_dialog;
    }

    /**
     * The message and note lines above the bar. Their setters may be called from any thread.
     */
    public static class Panel extends JPanel
    {
        private final JLabel m_message = new JLabel();
        private final JLabel m_note = new JLabel();
        private final JProgressBar m_bar = new JProgressBar();

        Panel()
        {
            super(new GridLayout(0, 1, 0, 4));
            // Empty lines keep their height.
            m_message.setPreferredSize(new Dimension(320, m_message.getFontMetrics(m_message.getFont()).getHeight()));
            m_bar.setIndeterminate(true);
            add(m_message);
            add(m_note);
            add(m_bar);
        }

        public void setMessage(String message)
        {
            setLater(m_message, message);
        }

        public void setNote(String note)
        {
            setLater(m_note, note);
        }

        private static void setLater(final JLabel line, final String text)
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    line.setText(text);
                }
            });
        }
    }
}
