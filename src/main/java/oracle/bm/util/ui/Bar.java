/*
 * Draws a 4-pixel-high horizontal strip with a sunken look, using the look-and-feel's highlight,
 * control and shadow colors read at each paint, and can be shown between two labels in a test
 * frame.
 */
package oracle.bm.util.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * A simple little bar with a 'sunken' look
 */
public class Bar extends JPanel
{
  /**
   * Zero width lets the layout decide the length, and the height of 4 matches the rows painted: 0
   * and 1 light, 2 mid, 3 dark.
   */
  private final static Dimension PREFERRED_SIZE = new Dimension(0, 4);

  public Bar()
  {
    super();
    // With opacity off, the panel does not fill its own background, so only the four painted rows
    // cover the parent.
    this.setOpaque(false);
    this.setPreferredSize(PREFERRED_SIZE);
    this.setMinimumSize(PREFERRED_SIZE);
  }

  public void paint(Graphics g)
  {
    super.paint(g);

    final UIDefaults uid = UIManager.getDefaults();
    final Color light = uid.getColor("controlLtHighlight");
    final Color mid = uid.getColor("control");
    final Color dark = uid.getColor("controlShadow");

    // Rows are drawn top to bottom; if the layout makes the bar taller than 4 pixels, rows below 3
    // are left unpainted.
    g.setColor(light);
    g.fillRect(0, 0, getSize().width, 2);
    g.setColor(mid);
    g.drawLine(0, 2, getSize().width, 2);
    g.setColor(dark);
    g.drawLine(0, 3, getSize().width, 3);
  }

  // Test Suite
  public static void main(String[] args)
  {
    JFrame frame = new JFrame();
    frame.getContentPane().setLayout(new BorderLayout());
    frame.getContentPane().add(new JLabel("Test"), BorderLayout.NORTH);
    // The CENTER slot stretches the bar to the frame width between the two labels.
    frame.getContentPane().add(new Bar(), BorderLayout.CENTER);
    frame.getContentPane().add(new JLabel("Test"), BorderLayout.SOUTH);

    frame.pack();
    frame.setVisible(true);
  }
}
