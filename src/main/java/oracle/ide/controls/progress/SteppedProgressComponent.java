/*
 * Lays out the hint, the task labels, the message line, the progress bar and the details area in a
 * single column, and shows them in a modal dialog whose one button cancels the work while it runs
 * and closes the dialog afterwards. The worker thread drives it through the monitor methods, each
 * of which posts its Swing change with invokeLater. When the operation ends or fails, the panel's
 * finish is called on the event thread. m_cancelled and m_successful are volatile because threads
 * other than the event thread read them.
 */
package oracle.ide.controls.progress;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.util.SwingWorker;

/**
 * The stepped progress display of a SteppedProgressPanel, and its monitor: the hint, one label per
 * task, the message line, a progress bar and a details area. Calls from the worker's thread reach
 * Swing on the event thread.
 */
class SteppedProgressComponent extends JPanel implements SteppedProgressMonitor {
  private final SteppedProgressPanel m_panel;
  /**
   * One label per task index; taskStarted and taskEnded index into it.
   */
  private final JLabel[] m_taskLabels;
  private final JLabel m_message = new JLabel();
  private final JProgressBar m_progressBar = new JProgressBar();
  private final JTextArea m_detailsArea = new JTextArea(8, 40);
  private final JScrollPane m_details = new JScrollPane(m_detailsArea);
  /**
   * Every write is posted as an append to the details area, so a PrintWriter on this from the
   * worker thread reaches the area; flush and close do nothing.
   */
  private final Writer m_detailsWriter = new Writer() {
    public void write(char[] buf, int off, int len) {
      appendDetails(new String(buf, off, len));
    }

    public void flush() {
    }

    public void close() {
    }
  };
  /**
   * Set by showDialog; cancel interrupts it.
   */
  private SwingWorker m_worker;
  private SteppedProgressErrorHandler m_errorHandler;
  /**
   * False unless set, in which case a successful operation finishes and closes the dialog.
   */
  private boolean m_visibleAtCompletion;
  /**
   * Set on the event thread once the operation has ended or failed, and the button then closes the
   * dialog instead of cancelling.
   */
  private boolean m_over;
  private volatile boolean m_cancelled;
  private volatile boolean m_successful;

  SteppedProgressComponent(SteppedProgressPanel panel) {
    super(new GridBagLayout());
    m_panel = panel;
    setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
    GridBagConstraints c = new GridBagConstraints();
    // REMAINDER gives each added part a row of its own.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    c.insets = new Insets(0, 0, 8, 0);
    add(new JLabel(panel.getHint()), c);
    c.insets = new Insets(0, 16, 4, 0);
    m_taskLabels = new JLabel[panel.getTaskCount()];
    for (int i = 0; i < m_taskLabels.length; i++) {
      m_taskLabels[i] = new JLabel(panel.getTaskDescription(i));
      m_taskLabels[i].setFont(m_taskLabels[i].getFont().deriveFont(Font.PLAIN));
      // Tasks start disabled and plain, and a task is enabled when it starts.
      m_taskLabels[i].setEnabled(false);
      add(m_taskLabels[i], c);
    }
    c.insets = new Insets(8, 0, 4, 0);
    // An empty message line keeps its height.
    m_message.setPreferredSize(new Dimension(300, m_message.getFontMetrics(m_message.getFont()).getHeight()));
    add(m_message, c);
    add(m_progressBar, c);
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1;
    // Only the details row has weighty set, so it takes any extra height.
    add(m_details, c);
    // Both stay hidden until setProgressBarVisible, setDetailsVisible or a failure with no error
    // handler shows them.
    m_progressBar.setVisible(false);
    m_details.setVisible(false);
    m_detailsArea.setEditable(false);
  }

  JLabel getMessageDisplayLabel() {
    return m_message;
  }

  void setCancelled(boolean cancelled) {
    m_cancelled = cancelled;
  }

  public boolean isCancelled() {
    return m_cancelled;
  }

  boolean isSuccessful() {
    return m_successful;
  }

  /**
   * The dialog is modal: the worker starts first, and this returns once the dialog is closed.
   */
  public void showDialog(Component parent, String title, final SwingWorker worker) {
    m_worker = worker;
    Window owner = parent instanceof Window ? (Window)parent : SwingUtilities.getWindowAncestor(parent);
    final JEWTDialog dialog =
      new JEWTDialog(owner, title, this, new String[] { m_panel.getRes().getString("SteppedProgressDialog.Cancel") });
    // setVisible blocks until the modal dialog is disposed, so the worker has to be started before
    // it.
    dialog.setModal(true);
    dialog.getCustomButton(0).addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        if (m_over)
          dialog.dispose();
        else
          cancel();
      }
    });
    // Closing the window always cancels, even after the operation is over.
    WindowListener wl = new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        cancel();
      }
    };
    dialog.addWindowListener(wl);
    m_panel.setDialog(dialog);
    m_panel.setWindowListener(wl);
    dialog.pack();
    dialog.setLocationRelativeTo(parent);
    worker.start();
    dialog.setVisible(true);
  }

  private void cancel() {
    // The flag is set before the interrupt, so a worker woken by the interrupt already sees
    // isCancelled as true.
    setCancelled(true);
    m_worker.interrupt();
  }

  public void operationStarted() {
    // Nothing shows until the first task starts.
  }

  public void taskStarted(final int taskIndex) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        JLabel task = m_taskLabels[taskIndex];
        task.setEnabled(true);
        task.setFont(task.getFont().deriveFont(Font.BOLD));
        m_message.setText(m_panel.getTaskDescription(taskIndex));
      }
    });
  }

  /**
   * The task stays enabled and only goes back to a plain font, which sets it apart from tasks not
   * yet started.
   */
  public void taskEnded(final int taskIndex) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        JLabel task = m_taskLabels[taskIndex];
        task.setFont(task.getFont().deriveFont(Font.PLAIN));
      }
    });
  }

  public void operationEnded() {
    // Set on the worker's thread before posting, so isSuccessful is true as soon as this returns.
    m_successful = true;
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_over = true;
        m_message.setText(m_panel.getFinishedMessage());
        // Finishing as unsuccessful keeps the dialog open, its button reading Close.
        m_panel.finish(!m_visibleAtCompletion);
      }
    });
  }

  public void operationFailed(final Throwable e) {
    m_successful = false;
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_over = true;
        m_message.setText(m_panel.getFailedMessage());
        // With an error handler, the handler decides what to show; without one, the stack trace
        // goes into the details area, which is then shown. Either way the panel finishes as
        // unsuccessful.
        if (m_errorHandler != null)
          m_errorHandler.handleError(e, SteppedProgressComponent.this);
        else {
          StringWriter trace = new StringWriter();
          e.printStackTrace(new PrintWriter(trace));
          m_detailsArea.append(trace.toString());
          showPart(m_details, true);
        }
        m_panel.finish(false);
      }
    });
  }

  public void setProgressBarVisible(boolean visible) {
    setPartVisible(m_progressBar, visible);
  }

  public void setDetailsVisible(boolean visible) {
    setPartVisible(m_details, visible);
  }

  private void setPartVisible(final JComponent part, final boolean visible) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        showPart(part, visible);
      }
    });
  }

  /**
   * On the event thread. The window is packed again to fit.
   */
  private void showPart(JComponent part, boolean visible) {
    part.setVisible(visible);
    Window w = SwingUtilities.getWindowAncestor(this);
    // There is no window to pack before the dialog exists.
    if (w != null)
      w.pack();
  }

  public Writer getDetailsWriter() {
    return m_detailsWriter;
  }

  public void logMessage(String message) {
    // Adds a line break, so each message takes its own line.
    appendDetails(message + "\n");
  }

  private void appendDetails(final String text) {
    // Each piece is posted separately, and the event queue keeps them in the order they were
    // written.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_detailsArea.append(text);
      }
    });
  }

  public void setErrorHandler(SteppedProgressErrorHandler handler) {
    // Read on the event thread when the operation fails, so it has to be set before then.
    m_errorHandler = handler;
  }

  public void setDialogVisibleAtCompletion(boolean visible) {
    m_visibleAtCompletion = visible;
  }

  /**
   * Maps the ProgressWatcher calls onto the monitor's start and end of the operation.
   */
  public void start() {
    operationStarted();
  }

  public void finish() {
    operationEnded();
  }

  public void displayMessage(final String message) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_message.setText(message);
      }
    });
  }

  public void setMinimum(final int minimum) {
    // Setters are posted, but getters read the bar directly, so getMinimum called right after
    // setMinimum on the worker's thread may still return the old value.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_progressBar.setMinimum(minimum);
      }
    });
  }

  public int getMinimum() {
    return m_progressBar.getMinimum();
  }

  public void setMaximum(final int maximum) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_progressBar.setMaximum(maximum);
      }
    });
  }

  public int getMaximum() {
    return m_progressBar.getMaximum();
  }

  public void setProgress(final int progress) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        m_progressBar.setValue(progress);
      }
    });
  }

  public int getProgress() {
    return m_progressBar.getValue();
  }

  public Component getComponent() {
    // Returns the panel itself; the dialog is handed to the panel in showDialog.
    return this;
  }
}
