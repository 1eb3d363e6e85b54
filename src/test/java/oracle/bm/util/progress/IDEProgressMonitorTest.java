/*
 * Runs an IDEProgressMonitor from a worker thread and inspects its dialog on the event thread. The
 * worker starts the monitor, sets a phase and posts 300 notes. The test then polls the dialog's
 * two labels until they show the phase and the expected note, clicks the dialog's first button to
 * cancel, and calls finish while System.out and System.err both write into one buffer. dialogState
 * and all look only at the frame's first owned window, so the monitor's dialog must be that
 * window.
 */
package oracle.bm.util.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class IDEProgressMonitorTest {
  private final JFrame m_frame = new JFrame();
  private final Object[] m_seen = new Object[1];

  @Test
  public void showsPhaseAndEvery256thNoteCancelsAndFinishesIntoTheLog() throws Exception {
    PrintStream out = System.out;
    PrintStream err = System.err;
    try {
      final IDEProgressMonitor m = new IDEProgressMonitor(m_frame, "Indexing");
      // Counts getNote calls. Of the 300 notes only two are asked for their text, notes 0 and 256,
      // so the text is built only for notes that reach the dialog.
      final int[] asked = new int[1];
      Thread worker = new Thread() {
        public void run() {
          m.start();
          m.setPhase("Scanning");
          for (int i = 0; i < 300; i++) {
            final int n = i;
            m.setNote(new ProgressMonitor.Descriptor() {
              public String getNote() {
                asked[0]++;
                return "note " + n;
              }
            });
          }
        }
      };
      worker.start();
      // Joining ensures all notes were posted. The dialog itself updates later on the event
      // thread, so it is polled for up to 5 seconds.
      worker.join();
      assertEquals(2, asked[0]);
      long end = System.currentTimeMillis() + 5000;
      // The state string is the dialog's visibility, then the phase label and the note label.
      while (!"true Scanning note 256".equals(dialogState()) && System.currentTimeMillis() < end)
        Thread.sleep(20);
      assertEquals("true Scanning note 256", dialogState());

      assertFalse(m.isCancelled());
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() {
          ((JButton)all(m_frame.getOwnedWindows()[0], JButton.class).get(0)).doClick();
        }
      });
      assertTrue(m.isCancelled());

      ByteArrayOutputStream log = new ByteArrayOutputStream();
      System.setOut(new PrintStream(log, true));
      System.setErr(new PrintStream(log, true));
      m.finish("Indexed 300 files");
      // A second finish with null adds nothing to the log, which holds only the first message.
      m.finish(null);
      assertEquals("Indexed 300 files", log.toString().trim());
      // After finish the dialog is hidden; only its visibility flag is checked.
      assertEquals("false", dialogState().split(" ")[0]);
      m.reportException(new IllegalStateException("bad file"));
      assertTrue(log.toString().contains("IllegalStateException: bad file"));
    } finally {
      System.setOut(out);
      System.setErr(err);
      // Disposed on the event thread, which also disposes the monitor's owned dialog.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { m_frame.dispose(); } });
    }
  }

  /** The dialog's visibility, message and note, read on the event thread. */
  private String dialogState() throws Exception {
    SwingUtilities.invokeAndWait(new Runnable() {
      public void run() {
        Container d = m_frame.getOwnedWindows()[0];
        List labels = all(d, JLabel.class);
        m_seen[0] = d.isVisible() + " " + ((JLabel)labels.get(0)).getText() + " " + ((JLabel)labels.get(1)).getText();
      }
    });
    return (String)m_seen[0];
  }

  /**
   * Searches depth first in component order, so index 0 is the first match met. Containers are
   * also searched inside, whether or not they match.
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
}
