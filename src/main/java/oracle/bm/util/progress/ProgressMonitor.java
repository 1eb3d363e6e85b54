package oracle.bm.util.progress;

/**
 * Base monitor that ignores every report and never reports cancellation. Subclasses override only
 * what they display.
 */
public class ProgressMonitor
{
  /**
   * Supplies the note text on request, so a monitor that skips a note never asks for it.
   */
  public static interface Descriptor
  {
    public String getNote();
  }
  /**
   * Report that the work has been started
   */
  public void start() {}
  
  /**
   * Report the start of a phase of  work.
   * 
   * @param phase Label of current work
   */
  public void setPhase(String phase) {}
  
  /**
   * Report a change in state of progress
   * 
   * @param desc Description of work performed
   */
  public void setNote(Descriptor desc) {}

  /**
   * Returns whether the work has been cancelled
   * 
   * @return always false
   */
  public boolean isCancelled()
  {
    return false;
  }

  /**
   * Report that the work has been completed
   * 
   * @param note Description of completion status
   */
  public void finish(String note) {}

  /**
   * Report an exception to ProgressMonitor
   * 
   * @param e exception
   */
  public void reportException(Exception e) {}

}
