package oracle.bm.util;

import javax.swing.JRootPane;
import javax.swing.RootPaneContainer;

/**
 * An extension of JRootPane that implements the RootPaneContainer interface.
 * This is otherwise the same as a JRootPane with all of the included
 * functionality. Please see notes for RootPaneContainer for details on the
 * purpose of this component.
 */
public class SwingRootPane extends JRootPane implements RootPaneContainer {
  /**
   * Returning itself lets the pane act as its own RootPaneContainer.
   */
  public JRootPane getRootPane() {
    return this;
  }
}
