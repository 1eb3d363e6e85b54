/*
 * JUnit tests that drive the progress dialogs from ProgressFactory on a real Swing frame: a
 * determinate watcher, an indeterminate watcher, a stepped monitor through success, cancel,
 * failure, an error handler and a kept dialog, and the F1 help topic. The background work in each
 * test blocks on a Semaphore, so the test can look at the dialog mid-run and then let the work go
 * on. Every read of Swing state goes through edt, and waitFor polls a Check there until it holds.
 * all finds components by type, and m_frame owns every dialog until @After disposes it.
 */
package oracle.ide.controls.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.util.SwingWorker;

import org.junit.After;
import org.junit.Test;

public class ProgressFactoryTest {
  /**
   * Owner of every dialog; it is never shown, and it is disposed after each test.
   */
  private final JFrame m_frame = new JFrame();

  @After
  public void dispose() throws Exception {
    edt(new Runnable() { public void run() { m_frame.dispose(); } });
  }

  @Test
  public void determinateDialogFollowsItsWorkerAndClosesOnFinish() throws Exception {
    final DetailedProgressWatcher w = ProgressFactory.getDetailedProgressWatcher();
    final Semaphore gate = new Semaphore(0);
    final String path = "/usr/local/share/projects/library/sources/main/java/progress/dialogs/File.java";
    w.showDialog(m_frame, "Copy", new Runnable() {
      public void run() {
        w.start();
        w.setMinimum(0);
        w.setMaximum(10);
        // Eleven values, 0 through 10; the pause comes after setProgress(5) and the message.
        for (int i = 0; i <= 10; i++) {
          w.setProgress(i);
          if (i == 5) {
            w.displayMessage(path);
            gate.acquireUninterruptibly();
          }
        }
        w.finish();
      }
    });
    // The worker runs on its own thread, so this polls until the component exists and the bar has
    // reached 5.
    waitFor(new Check() { boolean ok() { return w.getComponent() != null && bar(w).getValue() == 5; } });
    edt(new Runnable() {
      public void run() {
        assertTrue(w.getComponent().isVisible());
        assertEquals(10, w.getMaximum());
        // The first TruncatedFileLabel, in depth-first order; a long path is expected to keep its
        // head and tail with "..." between, e.g. "/usr/" at the start and ".../File.java" at the
        // end.
        String shown = ((JLabel)all((Container)w.getComponent(), TruncatedFileLabel.class).get(0)).getText();
        assertTrue(shown, shown.startsWith("/usr/") && shown.endsWith(".../File.java")
                   && shown.length() < path.length());
        assertFalse(w.isCancelled());
        ((JButton)all((Container)w.getComponent(), JButton.class).get(0)).doClick();
        assertTrue(w.isCancelled());
      }
    });
    gate.release();
    // Despite the cancel, the run is expected to end at progress 10 with the dialog hidden.
    waitFor(new Check() { boolean ok() { return !w.getComponent().isVisible() && w.getProgress() == 10; } });
  }

  @Test
  public void indeterminateDialogAnimatesBetweenStartAndFinish() throws Exception {
    final DetailedProgressWatcher w = ProgressFactory.getIndeterminateProgressWatcher();
    edt(new Runnable() {
      public void run() {
        w.showDialog(m_frame, "Search", null);
        // Before start() the bar is not yet animating.
        assertFalse(bar(w).isIndeterminate());
      }
    });
    // Called off the event thread, so the bar and dialog state are polled rather than asserted at
    // once.
    w.start();
    waitFor(new Check() { boolean ok() { return bar(w).isIndeterminate() && w.getComponent().isVisible(); } });
    w.finish();
    waitFor(new Check() { boolean ok() { return !bar(w).isIndeterminate() && !w.getComponent().isVisible(); } });
  }

  @Test
  public void steppedDialogMarksEachTaskAndClosesOnSuccess() throws Exception {
    final SteppedProgressMonitor m =
      ProgressFactory.getSteppedProgressWatcher("Hint", "Done", "Failed", new String[] { "A", "B", "C" });
    final Semaphore gate = new Semaphore(0);
    // Each task starts and then blocks on gate, so the test can check one step at a time.
    final JEWTDialog d = show(m, new SwingWorker() {
      public Object construct() {
        m.operationStarted();
        for (int i = 0; i < 3; i++) {
          m.taskStarted(i);
          gate.acquireUninterruptibly();
          m.taskEnded(i);
        }
        m.operationEnded();
        return null;
      }
    });
    // Collected depth-first, giving index 1+n for task n and index 4 for the message.
    final List labels = new ArrayList(); // hint, A, B, C, message
    edt(new Runnable() { public void run() { labels.addAll(all(d, JLabel.class)); } });
    for (int i = 0; i < 3; i++) {
      final int n = i;
      // Wait until task n is bold before asserting, since the worker's calls reach the labels
      // later.
      waitFor(new Check() { boolean ok() { return label(labels, 1 + n).getFont().isBold(); } });
      edt(new Runnable() {
        public void run() {
          assertEquals("ABC".substring(n, n + 1), label(labels, 4).getText());
          for (int t = 0; t < 3; t++) {
            // Tasks up to n are enabled and only n is bold; for n = 1, A is enabled and plain, B
            // is enabled and bold, and C is disabled.
            assertEquals(t <= n, label(labels, 1 + t).isEnabled());
            assertEquals(t == n, label(labels, 1 + t).getFont().isBold());
          }
        }
      });
      gate.release();
    }
    // After the third release the operation ends: the dialog closes, the message reads "Done", and
    // C is plain again.
    waitFor(new Check() {
      boolean ok() {
        return !d.isVisible() && "Done".equals(label(labels, 4).getText())
          && label(labels, 3).getFont().getStyle() == Font.PLAIN;
      }
    });
    assertTrue(((SteppedProgressComponent)m).isSuccessful());
  }

  @Test
  public void steppedDialogStaysWithCloseOnCancelFailureAndOnRequest() throws Exception {
    // Cancel interrupts the worker; its failure goes to the details area, shown.
    final SteppedProgressMonitor m = stepped();
    // The long sleep keeps the operation running until the cancel interrupts it; the interrupt is
    // then reported as a failure.
    final JEWTDialog d = show(m, new SwingWorker() {
      public Object construct() {
        try {
          Thread.sleep(20000);
        } catch (InterruptedException e) {
          m.operationFailed(e);
        }
        return null;
      }
    });
    edt(new Runnable() { public void run() { d.getCustomButton(0).doClick(); } });
    // Expected to be true as soon as the click returns, before the worker has seen the interrupt.
    assertTrue(m.isCancelled());
    waitForClose(d);
    edt(new Runnable() {
      public void run() {
        JTextArea details = (JTextArea)all(d, JTextArea.class).get(0);
        assertTrue(details.isShowing() && details.getText().contains("InterruptedException"));
        // One task gives hint, A, message, so index 2 is the message.
        assertEquals("Failed", label(all(d, JLabel.class), 2).getText());
        assertFalse(((SteppedProgressComponent)m).isSuccessful());
        // The same button, now reading Close, hides the dialog.
        d.getCustomButton(0).doClick();
        assertFalse(d.isVisible());
      }
    });

    // An error handler gets the failure instead of the details area.
    final SteppedProgressMonitor h = stepped();
    // Holds the error and the parent that the handler received.
    final Object[] handled = new Object[2];
    final RuntimeException boom = new RuntimeException("boom");
    h.setErrorHandler(new SteppedProgressErrorHandler() {
      public void handleError(Throwable error, Component parent) {
        handled[0] = error;
        handled[1] = parent;
      }
    });
    final JEWTDialog hd = show(h, new SwingWorker() {
      public Object construct() {
        h.operationFailed(boom);
        return null;
      }
    });
    waitForClose(hd);
    assertSame(boom, handled[0]);
    assertSame(h.getComponent(), handled[1]);
    // With a handler set, the details area is expected to stay hidden.
    edt(new Runnable() { public void run() { assertFalse(((Component)all(hd, JTextArea.class).get(0)).isShowing()); } });

    // Success keeps the dialog when asked to.
    final SteppedProgressMonitor v = stepped();
    // waitForClose then proves the dialog stays up, its button reading Close, after a success.
    v.setDialogVisibleAtCompletion(true);
    waitForClose(show(v, new SwingWorker() {
      public Object construct() {
        v.operationEnded();
        return null;
      }
    }));
    assertTrue(((SteppedProgressComponent)v).isSuccessful());
  }

  @Test
  public void f1HelpTopicIsRegisteredOnTheComponent() {
    SteppedProgressPanel p = new SteppedProgressPanel();
    p.setTasks(new String[] { "A" });
    // A null topic is expected to leave the "HelpTopic" property unset.
    p.setF1Help(null);
    assertNull(((JComponent)p.getComponent()).getClientProperty("HelpTopic"));
    p.setF1Help("deploying");
    assertEquals("deploying", ((JComponent)p.getComponent()).getClientProperty("HelpTopic"));
  }

  /**
   * A single task, so the labels are hint, A and message.
   */
  private static SteppedProgressMonitor stepped() {
    return ProgressFactory.getSteppedProgressWatcher("Hint", "Done", "Failed", new String[] { "A" });
  }

  /** Shows the modal dialog from the event thread and waits until it is up. */
  private JEWTDialog show(final SteppedProgressMonitor m, final SwingWorker w) throws Exception {
    // invokeLater, not edt: the dialog is modal, so showDialog may not return until it closes, and
    // waiting on it would stall the test.
    SwingUtilities.invokeLater(new Runnable() { public void run() { m.showDialog(m_frame, "Steps", w); } });
    waitFor(new Check() {
      boolean ok() {
        Window d = SwingUtilities.getWindowAncestor(m.getComponent());
        return d != null && d.isVisible();
      }
    });
    return (JEWTDialog)SwingUtilities.getWindowAncestor(m.getComponent());
  }

  /** Waits until the dialog's button reads Close, the dialog still up. */
  private static void waitForClose(final JEWTDialog d) throws Exception {
    waitFor(new Check() { boolean ok() { return d.isVisible() && "Close".equals(d.getCustomButton(0).getText()); } });
  }

  private static JProgressBar bar(DetailedProgressWatcher w) {
    return (JProgressBar)all((Container)w.getComponent(), JProgressBar.class).get(0);
  }

  private static JLabel label(List labels, int i) {
    return (JLabel)labels.get(i);
  }

  /**
   * Pre-order, depth-first: a parent comes before its children, and root itself is never included.
   */
  private static List all(Container root, Class type) {
    List found = new ArrayList();
    for (int i = 0; i < root.getComponentCount(); i++) {
      Component c = root.getComponent(i);
      if (type.isInstance(c))
        found.add(c);
      if (c instanceof Container)
        found.addAll(all((Container)c, type));
    }
    return found;
  }

  abstract static class Check {
    abstract boolean ok();
  }

  static void waitFor(final Check check) throws Exception {
    final boolean[] ok = new boolean[1];
    // Five-second deadline; the check always runs at least once, even when it is already true.
    long end = System.currentTimeMillis() + 5000;
    while (true) {
      // The one-element array carries the result out of the anonymous Runnable.
      edt(new Runnable() { public void run() { ok[0] = check.ok(); } });
      if (ok[0])
        return;
      assertTrue("timed out", System.currentTimeMillis() < end);
      // Poll every 20 ms until the check holds or the deadline passes.
      Thread.sleep(20);
    }
  }

  /** Runs r on the event thread; its assertion errors fail the test. */
  static void edt(Runnable r) throws Exception {
    SwingUtilities.invokeAndWait(r);
  }
}
