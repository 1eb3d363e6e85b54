/*
 * Builds GridBagConstraints for form rows through a chain of constructors, each supplying one
 * default and passing on to the last: a single cell, no extra bottom gap, full horizontal weight
 * and horizontal fill.
 */
package oracle.bm.util.ui;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Constraints helper used with form horizontal full span layout
 * @see IndentedConstraints
 */
public class HorizontalConstraints extends GridBagConstraints
{
  public HorizontalConstraints(final int x, final int y)
  {
    this(x, y, 1, 1);
  }

  public HorizontalConstraints(final int x, final int y, final int w, final int h)
  {
    this(x, y, w, h, 0);
  }

  public HorizontalConstraints(final int x, final int y, final int w, final int h,
    final int bottom)
  {
    this(x, y, w, h, bottom, 1.0, 0.0);
  }

  public HorizontalConstraints(final int x, final int y, final int w, final int h,
    final int bottom, double wx, double wy)
  {
    this(x, y, w, h, HORIZONTAL, bottom, wx, wy);
  }

  public HorizontalConstraints(final int x, final int y, final int w, final int h,
    final int fill, final int bottom, double wx, double wy)
  {
    super();
    gridx = x;
    gridy = y;
    gridwidth = w;
    gridheight = h;
    this.fill = fill;
    ipadx = 0;
    ipady = 0;
    // A 2-pixel gap on every side, with the bottom argument added below; for example, bottom 6
    // gives Insets(2, 2, 8, 2).
    insets = new Insets(2, 2, 2 + bottom, 2);
    // The anchor matters only when the fill leaves spare room in the cell, such as with fill NONE.
    anchor = EAST;
    weightx = wx;
    weighty = wy;
  }
}
