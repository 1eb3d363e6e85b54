package oracle.bm.util.ui;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * A little wrapper panel for JScrollBar to be used with better button layout.
 * This object just puts the JScrollBar given at construction time against the
 * left border (or top) of the ScrollBarButtonPanel and a strut of fixed size
 * at the right (or bottom).  You can get the underlying JScrollBar back from
 * the panel using getScrollBar().
 */
public class ScrollBarButtonPanel extends JPanel
{
  protected final JScrollBar m_scrollBar;

  public ScrollBarButtonPanel(JScrollBar sb)
  {
    if (sb == null)
    {
      throw (new IllegalArgumentException("scrollBar must not be null"));
    }
    m_scrollBar = sb;
    // Orientation is read once, so a later change to the scroll bar does not change the layout
    // axis.
    final boolean horiz = (m_scrollBar.getOrientation() == JScrollBar.HORIZONTAL);
    setLayout(new BoxLayout(this, (horiz ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS)));
    // Preferred size set to the maximum so the BoxLayout stretches the scroll bar along the whole
    // axis.
    m_scrollBar.setPreferredSize(m_scrollBar.getMaximumSize());
    this.add(m_scrollBar);
    if (horiz)
    {
      this.add(Box.createHorizontalGlue());
      // Keeps a fixed 2 pixel gap at the right or bottom end.
      this.add(Box.createHorizontalStrut(2));
    }
    else
    {
      this.add(Box.createVerticalGlue());
      this.add(Box.createVerticalStrut(2));
    }
  }

  public JScrollBar getScrollBar()
  {
    return m_scrollBar;
  }
}
