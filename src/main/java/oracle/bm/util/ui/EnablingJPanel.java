package oracle.bm.util.ui;

import javax.swing.JPanel;

/**
 * A JPanel subclass that propagates the setEnabled() call to the underlying
 * components.
 * This class will call setEnabled() on each contained component rather than
 * just one of them and so, full setEnabled() propagation comes at the cost of
 * extra calls.
 */
public class EnablingJPanel extends JPanel
{
  public void setEnabled(boolean b)
  {
    int i = this.getComponentCount() - 1;

    // Only direct children are changed; nested containers pass the state on only if they also
    // override setEnabled.
    for (; i >= 0; --i)
    {
      this.getComponent(i).setEnabled(b);
    }
    super.setEnabled(b);
  }
}
