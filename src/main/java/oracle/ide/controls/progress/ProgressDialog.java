/*
 * Determinate progress view for AbstractProgressDialog, backed by a JProgressBar.
 * createProgressBarSpi must build the bar before any other hook runs. Setters queue their change
 * on the event dispatch thread with invokeLater, while getters read the bar directly, so a read
 * right after a set may still return the old value.
 */
package oracle.ide.controls.progress;

import javax.swing.JComponent;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

class ProgressDialog extends AbstractProgressDialog {
  private JProgressBar m_progressBar;

  public ProgressDialog() {
  }

  protected void createProgressBarSpi() {
    m_progressBar = new JProgressBar();
  }

  protected JComponent getProgressBarSpi() {
    return m_progressBar;
  }

  protected void setMinimumSpi(final int minimum) {
    // The change runs later on the event dispatch thread, and the final parameter lets the
    // Runnable capture the value.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_progressBar.setMinimum(minimum);
      }
    });
  }

  protected int getMinimumSpi() {
    return m_progressBar.getMinimum();
  }

  protected void setMaximumSpi(final int maximum) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_progressBar.setMaximum(maximum);
      }
    });
  }

  protected int getMaximumSpi() {
    return m_progressBar.getMaximum();
  }

  protected void setProgressSpi(final int progress) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_progressBar.setValue(progress);
      }
    });
  }

  protected int getProgressSpi() {
    return m_progressBar.getValue();
  }

  protected void startWatchingSpi() {
  }

  protected void finishWatchingSpi() {
  }

}
