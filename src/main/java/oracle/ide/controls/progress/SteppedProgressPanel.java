/*
 * Holds the settings of a stepped progress view: the hint, the finished and failed messages, the
 * task descriptions, the dialog and its window listener. It lazily builds the
 * SteppedProgressComponent that reads these back through package-private getters. The component is
 * created on the first getComponent or getMonitor call and discarded whenever the tasks change.
 * finish detaches the listener and closes out the dialog when the run ends.
 */
package oracle.ide.controls.progress;

import java.awt.Component;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bm.util.ResourcePicker;
import oracle.ide.help.HelpSystem;
import oracle.javatools.util.BundleLoader;

public final class SteppedProgressPanel {
  private SteppedProgressComponent m_component;
  private String m_hint;
  private String m_failedMessage;
  private String m_finishedMessage;
  private String[] m_tasks;
  private ResourcePicker m_resources;
  private JEWTDialog m_dialog;
  private WindowListener m_wl;

  public SteppedProgressPanel() {
  }

  public Component getComponent() {
    if (m_component == null)
      m_component = createComponent();
    return m_component;
  }

  /**
   * Like setCancelled, isCancelled and isSuccessful, this reads m_component directly, so
   * getComponent must have built it first or a NullPointerException follows.
   */
  JLabel getMessageDisplayLabel() {
    return m_component.getMessageDisplayLabel();
  }

  void setDialog(JEWTDialog dialog) {
    m_dialog = dialog;
  }

  JEWTDialog getDialog() {
    return m_dialog;
  }

  void setWindowListener(WindowListener wl) {
    m_wl = wl;
  }

  /**
   * Requires setDialog to have run. On success the dialog is hidden. On failure it stays open, and
   * its first custom button is relabeled from the SteppedProgressDialog.Close resource key.
   */
  void finish(boolean successful) {
    getDialog().removeWindowListener(m_wl);
    if (successful)
      getDialog().setVisible(false);
    else
      ((JButton)getDialog().getCustomButton(0)).setText(
          ResourcePicker.getPicker(SteppedProgressPanel.class).getString("SteppedProgressDialog.Close"));
  }

  void setCancelled(boolean value) {
    m_component.setCancelled(value);
  }

  boolean isCancelled() {
    return m_component.isCancelled();
  }

  public void setHint(String hint) {
    m_hint = hint;
  }

  String getHint() {
    return m_hint;
  }

  public void setF1Help(String topic) {
    // A null topic registers nothing; otherwise the component is built here if it is missing.
    if (topic != null) {
      HelpSystem.getHelpSystem().registerTopic((JComponent)getComponent(), topic);
    }
  }

  public void setFinishedMessage(String finishedMessage) {
    m_finishedMessage = finishedMessage;
  }

  String getFinishedMessage() {
    return m_finishedMessage;
  }

  public void setFailedMessage(String failedMessage) {
    m_failedMessage = failedMessage;
  }

  String getFailedMessage() {
    return m_failedMessage;
  }

  public void setTasks(String[] tasks) {
    m_tasks = tasks;
    // Drops the built component so the next getComponent builds one for the new task list.
    m_component = null;
  }

  String getTaskDescription(int index) {
    // The index is 0-based; an out-of-range index throws ArrayIndexOutOfBoundsException, and with
    // no tasks set the null array throws NullPointerException.
    return getTasks()[index];
  }

  int getTaskCount() {
    return getTasks().length;
  }

  private String[] getTasks() {
    return m_tasks;
  }

  public SteppedProgressMonitor getMonitor() {
    // Returns the same object as getComponent, viewed as a monitor, and builds it on first use.
    return (SteppedProgressMonitor)getComponent();
  }

  ResourcePicker getRes() {
    // The bundle is loaded on first use and cached for later calls.
    if (m_resources == null)
      m_resources = new ResourcePicker(BundleLoader.getBundle("oracle.ide.controls.progress.res.Resource"));
    return m_resources;
  }

  public boolean isSuccessful() {
    return m_component.isSuccessful();
  }

  private SteppedProgressComponent createComponent() {
    return new SteppedProgressComponent(this);
  }
}
