/*
 * Unchecked exception for a canceled progress run; its fixed message reports that it was not
 * caught.
 */
package oracle.ide.controls.progress;

public class ProgressIteratorCanceledException extends RuntimeException {
  public ProgressIteratorCanceledException() {
    super("Internal Error: Progress Canceled Exception was not caught");
  }
}
