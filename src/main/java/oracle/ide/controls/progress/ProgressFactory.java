/*
 * Static entry point that builds the progress displays: a determinate dialog, an indeterminate
 * busy-bar dialog, or a stepped monitor set up from its messages and task list.
 */
package oracle.ide.controls.progress;

public final class ProgressFactory {
  private ProgressFactory() {
  }

  public static DetailedProgressWatcher getDetailedProgressWatcher() {
    return new ProgressDialog();
  }

  public static DetailedProgressWatcher getIndeterminateProgressWatcher() {
    return new ProgressDialogIndeterminate();
  }

  public static SteppedProgressMonitor getSteppedProgressWatcher(String hint, String finishedMsg,
                                                                 String failedMsg, String[] taskDescriptions) {
    SteppedProgressPanel panel = new SteppedProgressPanel();
    panel.setHint(hint);
    panel.setFinishedMessage(finishedMsg);
    panel.setFailedMessage(failedMsg);
    // Tasks are set last because setTasks discards any component built earlier; getMonitor then
    // builds a fresh component for this panel.
    panel.setTasks(taskDescriptions);
    return panel.getMonitor();
  }
}
