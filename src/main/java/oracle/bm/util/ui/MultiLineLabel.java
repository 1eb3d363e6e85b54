package oracle.bm.util.ui;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * A text area that behaves like a read only multiline label (ie it does not try
 * to be specific like some JLabelX do).
 */
public class MultiLineLabel extends JTextArea
{
  public MultiLineLabel()
  {
    super();
    init();
  }

  public MultiLineLabel(String text)
  {
    super();
    super.setText(text);
    init();
  }

  protected void init()
  {
    // Copies font and colours from a fresh JLabel so the text matches plain labels in the current
    // look and feel.
    final JLabel dummy = new JLabel();
    this.setFont(dummy.getFont());
    this.setBackground(dummy.getBackground());
    this.setForeground(dummy.getForeground());
    this.setBorder(null);
    // With no highlighter, no selection is painted.
    this.setHighlighter(null);
    this.setLineWrap(true);
    this.setWrapStyleWord(true);
    this.setEditable(false);
  }

  public boolean isFocusTraversable()
  {
    return false;
  }

  public boolean isManagingFocus()
  {
    return false;
  }
}
