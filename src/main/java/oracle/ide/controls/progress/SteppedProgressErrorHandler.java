package oracle.ide.controls.progress;

import java.awt.Component;

/**
 * Receives the error together with the component to parent any error display on.
 */
public interface SteppedProgressErrorHandler {
  /**
   * Allow people to handle errors differently. 
   */
  public void handleError(Throwable error, Component parent);
}
