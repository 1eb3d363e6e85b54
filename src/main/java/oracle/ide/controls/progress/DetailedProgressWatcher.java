package oracle.ide.controls.progress;

import java.awt.Component;

/**
 * A progress watcher that can show itself in a dialog.
 */
public interface DetailedProgressWatcher extends ProgressWatcher {
  /**
   * Shows the dialog over parent's window. A target that is a Runnable is the work being watched,
   * and is started on a thread of its own.
   */
  public void showDialog(Component parent, String title, Object target);
}
