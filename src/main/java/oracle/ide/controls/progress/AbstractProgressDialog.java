/*
 * Implements DetailedProgressWatcher around a bar component that the subclass supplies. showDialog
 * builds a modeless dialog on the event thread and may start the watched work on a thread of its
 * own. Cancel only sets a flag, which the work reads through isCancelled. finish closes the dialog
 * later on the event thread.
 */
package oracle.ide.controls.progress;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import oracle.bm.util.ResourcePicker;

/**
 * Base of the progress dialogs: a message line, the subclass's bar and a Cancel button. The range,
 * progress and watching calls go to the subclass's Spi methods.
 */
abstract class AbstractProgressDialog implements DetailedProgressWatcher {
  /**
   * Made with the object, so displayMessage can post to it before the dialog exists.
   */
  private final TruncatedFileLabel m_label = new TruncatedFileLabel();
  /**
   * Null until showDialog has run on the event thread.
   */
  private JDialog m_dialog;
  /**
   * Volatile because Cancel sets it on the event thread while the worker thread reads it.
   */
  private volatile boolean m_cancelled;

  public AbstractProgressDialog() {
    // This runs from the base constructor, before the subclass's field initializers, which run
    // afterwards and may overwrite what it stores.
    createProgressBarSpi();
  }

  protected abstract void createProgressBarSpi();
  protected abstract JComponent getProgressBarSpi();
  protected abstract void setMinimumSpi(int minimum);
  protected abstract int getMinimumSpi();
  protected abstract void setMaximumSpi(int maximum);
  protected abstract int getMaximumSpi();
  protected abstract void setProgressSpi(int progress);
  protected abstract int getProgressSpi();
  protected abstract void startWatchingSpi();
  protected abstract void finishWatchingSpi();

  /**
   * Off the event thread this posts itself there and returns at once.
   */
  public void showDialog(Component parent, String title, Object target) {
    if (!SwingUtilities.isEventDispatchThread()) {
      // ShowDialogLater calls this method again on the event thread with the same arguments.
      SwingUtilities.invokeLater(new ShowDialogLater(this, parent, title, target));
      return;
    }
    Window owner = parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
    m_dialog = new JDialog(owner, title);
    // The label comes from the res.Resource bundle in this class's package.
    JButton cancel = new JButton(ResourcePicker.getPicker(AbstractProgressDialog.class).getString("ProgressDialog.Cancel"));
    cancel.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        m_cancelled = true;
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    buttons.add(cancel);
    // An empty message line keeps its height.
    m_label.setPreferredSize(new Dimension(360, m_label.getFontMetrics(m_label.getFont()).getHeight()));
    JPanel content = new JPanel(new BorderLayout(0, 8));
    content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    content.add(m_label, BorderLayout.NORTH);
    content.add(getProgressBarSpi(), BorderLayout.CENTER);
    content.add(buttons, BorderLayout.SOUTH);
    m_dialog.getContentPane().add(content);
    m_dialog.pack();
    m_dialog.setLocationRelativeTo(parent);
    // The dialog is modeless, so setVisible returns at once and the target starts only after the
    // dialog is shown.
    m_dialog.setVisible(true);
    if (target instanceof Runnable)
      new Thread((Runnable)target).start();
  }

  public void start() {
    startWatchingSpi();
  }

  /**
   * The dialog closes on the event thread, after the updates already posted there.
   */
  public void finish() {
    // finishWatchingSpi runs on the caller's thread, and only the disposal is posted.
    finishWatchingSpi();
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_dialog.dispose();
      }
    });
  }

  public boolean isCancelled() {
    return m_cancelled;
  }

  public void displayMessage(final String message) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_label.setText(message);
      }
    });
  }

  /**
   * The range and progress calls go to the Spi methods on the calling thread, with no move to the
   * event thread.
   */
  public void setMinimum(int minimum) {
    setMinimumSpi(minimum);
  }

  public int getMinimum() {
    return getMinimumSpi();
  }

  public void setMaximum(int maximum) {
    setMaximumSpi(maximum);
  }

  public int getMaximum() {
    return getMaximumSpi();
  }

  public void setProgress(int progress) {
    setProgressSpi(progress);
  }

  public int getProgress() {
    return getProgressSpi();
  }

  /**
   * Null if the dialog has not yet been built.
   */
  public Component getComponent() {
    return m_dialog;
  }
}
