package oracle.ide.controls.progress;

import java.awt.Component;
import java.io.Writer;

import oracle.ide.util.SwingWorker;

/**
  * This allows people to provide feedback on scheduled tasks, including the possibility
  * for a progress bar.  Any messages can be logged to a console-like area.
  * 
  * Lifecycle:
  * 
  * 1. Create with {@link ProgressFactory#getSteppedProgressWatcher}
  * 2. Call {@link #showDialog(Component, String, SwingWorker)}
  * 3. Call {@link #operationStarted()}
  * 4. Call {@link #taskStarted(int)}
  * 5. Call {@link #taskEnded(int)}
  * 6. Repeat 4 and 5 for each task
  * 7. Call {@link #operationEnded()} or {@link #operationFailed(Throwable)}
  */
public interface SteppedProgressMonitor extends ProgressWatcher {

  /** This should contain details on the operation in progress */
  public Writer getDetailsWriter();

  /** Indicates that the whole operation has started. */
  public void operationStarted();

  /**  The task (reported by index, i.e. 0 based) has started */
  public void taskStarted(int taskIndex);

  /** The task (reported by index, i.e. 0 based) has finished */
  public void taskEnded(int taskIndex);


  /** The whole operation has finished */
  public void operationEnded();

  /** The whole operation has failed. */
  public void operationFailed(Throwable e);


  /** Show the progress bar in the GUI */
  public void setProgressBarVisible(boolean visible);

  /** Show the details in the GUI */
  public void setDetailsVisible(boolean visible);

  /**
   * Step 2 of the lifecycle above. Call it after creation and before operationStarted. The dialog
   * is shown over parent with the given title, and the worker is the job being reported.
   */
  public void showDialog(Component parent, String title, final SwingWorker worker);

  /**
   * Log message to GUI.
   */
  public void logMessage(String message);

  /**
   * Allow people to set a custom error handler for cases errors are thrown. 
   */
  public void setErrorHandler(SteppedProgressErrorHandler handler);

  /**
   * @param visible If true, the dialog stays visible after completion until the user closes it. 
   */
  public void setDialogVisibleAtCompletion(final boolean visible);
}
