/*
 * Adapts the ProgressMonitor callbacks to an indeterminate progress dialog shown over a parent
 * component. The constructor builds the dialog to close on finish and clears its message and note.
 * start lowers the calling thread's priority before showing the dialog, and setPhase and setNote
 * update the panel text. finish closes the dialog on the event thread and logs the message, and
 * reportException shows an exception dialog.
 */
package oracle.bm.util.progress;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import oracle.ide.log.LogManager;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.dialogs.progress.IndeterminateProgressMonitor;

public class IDEProgressMonitor extends ProgressMonitor 
{
  private Component m_parent;
  private IndeterminateProgressMonitor m_monitor;
  private int m_noteCount;

  public IDEProgressMonitor(Component parent, String title) 
  {
    m_parent = parent;    
    m_monitor = new IndeterminateProgressMonitor(parent, title);
    m_monitor.setCloseOnFinish(true);
    setPhase("");
  }

  public void start()
  {
    // Ensure the worker is low priority
    Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
    m_monitor.start();
  }

  public void setPhase(String phase)
  {
    m_monitor.getPanel().setMessage(phase == null ? "" : phase);
    m_monitor.getPanel().setNote("");
  }
  
  /**
   * Only every 256th call updates the panel: the post-increment tests the previous count's low
   * eight bits, so calls 0, 256 and 512 pass, and the rest return before getNote is called.
   */
  public void setNote(final Descriptor desc)
  {
    // Only update the note once every 256 calls
    if ((m_noteCount++ & 0xFF) != 0)
      return;

    final String note = desc.getNote();
    m_monitor.getPanel().setNote(note == null ? "" : note);
  }
  
  public boolean isCancelled()
  {
    return m_monitor.isCancelled();
  }

  public void finish(final String message)
  {
    try
    {
      // invokeAndWait blocks the caller until the dialog is finished and the message is logged on
      // the event dispatch thread.
      SwingUtilities.invokeAndWait(new Runnable()
      {
        public void run()
        {
          m_monitor.finish();
          if (message != null)
          {
            LogManager.getLogManager().getMsgPage().log(message);
          }
        }
      });
    } 
    catch (InvocationTargetException e)
    {
      e.printStackTrace();
    } catch (InterruptedException e)
    {
    }
  }

  public void reportException(Exception e)
  {
    Component c = m_monitor.getComponent();
    // Once the progress dialog is hidden, the exception dialog is parented to the original
    // component instead.
    if (!m_monitor.getComponent().isVisible())
      c = m_parent;
    ExceptionDialog.showExceptionDialog(c, e);
  }

}
