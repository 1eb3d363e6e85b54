/*
 * Uses the same constructor chain as HorizontalConstraints, but replaces its insets with a left
 * indent alone, so rows line up indented under a heading.
 */
package oracle.bm.util.ui;

import java.awt.Insets;

/**
 * Constraints helper used with form horizontal full span and indentation layout
 * @see HorizontalConstraints
 */
public class IndentedConstraints extends HorizontalConstraints
{
  public static final int DEFAULT_INDENT = 25;

  public IndentedConstraints(final int x, final int y)
  {
    this(x, y, 1, 1);
  }

  public IndentedConstraints(final int x, final int y, final int w, final int h)
  {
    this(x, y, w, h, 0);
  }

  public IndentedConstraints(final int x, final int y, final int w, final int h,
    final int bottom)
  {
    this(x, y, w, h, bottom, 1.0, 0.0);
  }

  public IndentedConstraints(final int x, final int y, final int w, final int h,
    final int bottom, double wx, double wy)
  {
    super(x, y, w, h, bottom, wx, wy);
    // This replaces the 2-pixel padding and the bottom gap, so here the bottom argument has no
    // effect; only the 25-pixel left inset remains.
    insets = new Insets(0, DEFAULT_INDENT, 0, 0);
  }
}
