/*
 * Contract for a progress display: start and finish bracket the work, callers poll isCancelled,
 * and the minimum, maximum and progress values describe the range and current position.
 */
package oracle.ide.controls.progress;

import java.awt.Component;

public interface ProgressWatcher {
  public void start();
  public void finish();

  public boolean isCancelled();

  public void displayMessage(String message);

  public void setMinimum(int minimum);
  public int getMinimum();
  public void setMaximum(int maximum);
  public int getMaximum();
  public void setProgress(int progress);
  public int getProgress();
  
  public Component getComponent();
}
