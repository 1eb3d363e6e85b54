/*
 * Indeterminate progress view for AbstractProgressDialog, backed by a BusyBar. The range and
 * progress setters do nothing and the getters return 0. startWatchingSpi and finishWatchingSpi
 * start and stop the bar's animation.
 */
package oracle.ide.controls.progress;

import javax.swing.JComponent;

import oracle.bali.ewt.busyBar.BusyBar;

class ProgressDialogIndeterminate extends AbstractProgressDialog {
  private BusyBar m_busyBar;
  
  public ProgressDialogIndeterminate() {
  }
  
  protected void createProgressBarSpi() {
    // Must run before the start and finish hooks, which use the bar.
    m_busyBar = new BusyBar();
  }
  
  protected JComponent getProgressBarSpi() {
    return m_busyBar;
  }

  protected void setMinimumSpi(int minimum) {
  }

  protected int getMinimumSpi() {
    return 0;
  }

  protected void setMaximumSpi(int maximum) {
  }

  protected int getMaximumSpi() {
    return 0;
  }

  protected void setProgressSpi(int progress) {
  }

  protected int getProgressSpi() {
    return 0;
  }

  protected void startWatchingSpi() {
    m_busyBar.start();
  }

  protected void finishWatchingSpi() {
    m_busyBar.stop();
  }
}
