/*
 * Label that shortens a file path too wide for its bounds. It keeps the leading directories that
 * fit, then adds an ellipsis and the file name. Text without a separator, or a path whose name
 * leaves no room, is shown whole.
 */
package oracle.ide.controls.progress;

import java.awt.FontMetrics;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Truncates a filename using the current font information
 */
class TruncatedFileLabel extends JLabel {

  public void setText(String text) {
    if (text == null) {
      super.setText(text);
      return;
    }

    // Widths are measured with the look-and-feel's default label font rather than this label's own
    // font.
    FontMetrics fm = getFontMetrics(UIManager.getDefaults().getFont("Label.font"));
    if (fm.stringWidth(text) < getBounds().width) {
      super.setText(text);
      return;
    }

    if (text.indexOf(File.separatorChar) != -1) {
      File f = new File(text);
      int fileNameWidth = fm.stringWidth(f.getName() + File.separator);
      int ellipsesWidth = fm.stringWidth("...");
      // The pixels left for directories: for example, bounds of 200, a name plus separator of 80
      // and an ellipsis of 15 leave 105.
      int truncateTo = getBounds().width - (fileNameWidth + ellipsesWidth);

      if (truncateTo <= 0) {
        super.setText(text);
        return;
      }

      String parentDir = f.getParent();
      StringTokenizer st = new StringTokenizer(parentDir, File.separator);
      StringBuffer sb = new StringBuffer(parentDir.length());
      // The tokenizer drops a leading separator, so an absolute path keeps its root here.
      if (parentDir.startsWith(File.separator))
        sb.append(File.separator);
      int totalWidth = 0;
      while (st.hasMoreTokens()) {
        String token = new StringBuffer(st.nextToken()).append(File.separator).toString();
        int tokenWidth = fm.stringWidth(token);
        // Stops at the first directory that would reach the limit, so every later one is dropped
        // even if it is shorter.
        if (totalWidth + tokenWidth >= truncateTo)
          break;
        totalWidth += tokenWidth;
        sb.append(token);
      }

      sb.ensureCapacity(3 + fileNameWidth);
      sb.append("...");
      sb.append(File.separator);
      sb.append(f.getName());
      super.setText(sb.toString());
    } else
      super.setText(text);
  }
}
