/*
 * Text document that refuses any insertion that would push its length past a fixed maximum and
 * beeps instead.
 */
package oracle.bm.util.ui;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * a Document with a fixed maximum capacity
 */
public class LimitedLengthDocument extends PlainDocument
{
  private final int m_maxLength;
  
  public LimitedLengthDocument(int maxLength)
  {
    super();
    // A maximum of zero or less is rejected at construction.
    if (maxLength <= 0)
    {
      throw (new IllegalArgumentException("Illegal length: " + maxLength));
    }
    m_maxLength = maxLength;
  }

  public void insertString(int offs, String str, AttributeSet a)
    throws BadLocationException
  {
    if (str == null)
    {
      // Null is treated as empty, so the length check below works and the insert goes through with
      // nothing added.
      str = "";
    }
    // All or nothing: with a maximum of 10 and 8 characters present, inserting "abc" (11 in total)
    // is refused whole rather than cut down to "ab".
    if ((getLength() + str.length()) <= m_maxLength)
    {
      super.insertString(offs, str, a);
    }
    else
    {
      Toolkit.getDefaultToolkit().beep();
    }
  }
}
