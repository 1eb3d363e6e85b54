package oracle.bm.util;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * A collection of static useful geometry functions.
 *
 */
public class GeomUtils
{
    /**
     * Finds the intersection point between two lines.
     *
     * @return a <code>Point</code> representing the intersection point, or null
     *         if they don't intersect
     */
    static public final Point lineIntersection(final int x0,
                                               final int y0,
                                               final int x1,
                                               final int y1,
                                               final int x2,
                                               final int y2,
                                               final int x3,
                                               final int y3)
    {
        // First special case : first line vertical
        if (x1 == x0)
        {
            // If the second line is horizontal, check whether they cross
            if (y2 == y3)
            {
                // The bounds test is inclusive, so touching at a segment end counts as a crossing.
                if (x1 >= Math.min(x2, x3) && x1 <= Math.max(x2, x3) &&
                    y2 >= Math.min(y0, y1) && y2 <= Math.max(y0, y1))
                {
                    return new Point(x1, y2);
                }
                return null;
            }

            // The second line is vertical too: parallel or overlapping, no single crossing
            if (x3 == x2) return null;
        }

        // Second special case : first line horizontal
        if (y1 == y0)
        {
            // If the second line is vertical and they cross
            if (x2 == x3 &&
                y1 >= Math.min(y2, y3) && y1 <= Math.max(y2, y3) &&
                x2 >= Math.min(x0, x1) && x2 <= Math.max(x0, x1))
            {
                return new Point(x2, y1);
            }

            // The second line is horizontal too: parallel or overlapping, no single crossing
            if (y3 == y2) return null;
        }

        // Slope and intercept of each line as y = a*x + b; a vertical line keeps 0 and 0 and is
        // handled by x alone below.
        double ax = 0, bx = 0, ay = 0, by = 0, xi = 0, yi = 0;

        if (x1 != x0)
        {
            // First line not vertical
            if (y1 == y0)
            {
                // but horizontal
                ax = 0;
                bx = y1;
            }
            else
            {
                // neither horizontal nor vertical
                ax = (double) (y1 - y0) / (x1 - x0);
                // Example: (0,1)-(2,5) gives ax 2 and bx 5 - 2*2 = 1.
                bx = y1 - ax * x1;
            }
        }

        if (x3 != x2)
        {
            // Second line not vertical
            if (y3 == y2)
            {
                // but horizontal
                ay = 0;
                by = y2;
            }
            else
            {
                // neither horizontal nor vertical
                ay = (double) (y2 - y3) / (x2 - x3);
                by = y2 - ay * x2;
            }
        }

        // Compute intersection
        if (x0 == x1)
        {
            // The first line is vertical, so the crossing has its x and lies on the second line at
            // that x.
            xi = x0;
            yi = ay * xi + by;
        }
        else
        {
            if (x2 == x3)
            {
                xi = x2;
                yi = ax * xi + bx;
            }
            else
            {
                // Equal slopes mean parallel or overlapping lines, which have no single crossing
                // point.
                if (ax == ay) return null;
                // Example: y = x (ax 1, bx 0) and y = -x + 4 (ay -1, by 4) give xi 4 / 2 = 2 and
                // yi 2.
                xi = (by - bx) / (ax - ay);
                yi = ax * xi + bx;
            }
        }

        // The coordinates below should be within the line segments.
        // The following check is made with a +- 1 margin, to account
        // for rounding errors.
        if (xi < Math.min(x2, x3) - 1 || xi < Math.min(x0, x1) - 1 ||
            xi > Math.max(x2, x3) + 1 || xi > Math.max(x0, x1) + 1 ||
            yi < Math.min(y2, y3) - 1 || yi < Math.min(y0, y1) - 1 ||
            yi > Math.max(y2, y3) + 1 || yi > Math.max(y0, y1) + 1)
          return null;

        // Success !!!
        return new Point((int) xi, (int) yi);
    }

    /**
    * Gets the point of intersection between two lines.  Line A is treated as unbounded, while the intersection
    * point must lie within the extent of line B.
    *
    * @param lineAStart the start of line A
    * @param lineAEnd the end of line A
    * @param lineBStart the start of line B
    * @param lineBEnd the end of line B
    * @param intersectionPoint the intersection point between the two lines
    * @return whether an intersection point exists
    */
    static public final boolean lineIntersectionLimit(float[] lineAStart, float[] lineAEnd, float[] lineBStart,
        float[] lineBEnd, float[] intersectionPoint)
    {
        // Line A is x1 + a1*u1, y1 + a1*v1 and line B is x2 + a2*u2, y2 + a2*v2; a1 is unbounded,
        // a2 must end in [0, 1].
        final float x1 = lineAStart[0];
        final float y1 = lineAStart[1];
        final float u1 = lineAEnd[0] - lineAStart[0];
        final float v1 = lineAEnd[1] - lineAStart[1];
        final float x2 = lineBStart[0];
        final float y2 = lineBStart[1];
        final float u2 = lineBEnd[0] - lineBStart[0];
        final float v2 = lineBEnd[1] - lineBStart[1];

        // Watch for vertical lines on line A
        float a1;
        float a2;
        // When A is not vertical, A's slope is used to solve for a2 first, then a1 is found from
        // the x equation.
        if (u1 != 0.0)
        {
            final float m1 = v1 / u1;
            // This is zero when the two directions are parallel, so parallel lines report no
            // intersection.
            final float denominator = (v2 - v1 * u2 / u1);
            if (denominator == 0.0f)
            {
                return false;
            }
            // Example: A (0,0)->(1,1), B (0,2)->(2,0) gives m1 1, denominator -4, a2 0.5, a1 1,
            // point (1,1).
            a2 = (m1 * (x2 - x1) + y1 - y2) / denominator;
            a1 = (x2 + a2 * u2 - x1) / u1;
        }
        else if (u2 != 0.0)
        {
            // A is vertical, so the roles swap and B's slope is used to solve for a1.
            final float m2 = v2 / u2;
            final float denominator = (v1 - v2 * u1 / u2);
            if (denominator == 0.0f)
            {
                return false;
            }
            a1 = (m2 * (x1 - x2) + y2 - y1) / denominator;
            a2 = (x1 + a1 * u1 - x2) / u2;
        }
        else
        {
            //two vertical lines so lines never intersect
            return false;
        }

        // The intersection must lie within line B
        if ((a2 < 0) || (a2 > 1))
        {
            return false;
        }

        // intersectionPoint must hold at least two elements; it is written only on success.
        intersectionPoint[0] = x1 + a1 * u1;
        intersectionPoint[1] = y1 + a1 * v1;
        return true;
    }

    /**
    * Gets the euclidean distance between two points.
    * @param first the first point
    * @param second the second point
    * @return the distance
    */
    static public float euclideanDistance(float[] first, float[] second)
    {
        float dx = first[0] - second[0];
        float dy = first[1] - second[1];
        return (float)(Math.sqrt((dx * dx) + (dy * dy)));
    }

    /**
     * Finds the common denominator of two fractions.
     *
     * @return an array of two ints representing the two denominators
     */
    static public final int[] commonDenominator(final int numerator0,
                                                final int numerator1)
    {
        // Example: 4 and 6 share the factor 2, giving {2, 3}; signs are kept because the factor is
        // positive.
        final int hcf = highestCommonFactor(numerator0, numerator1);
        return new int[] {numerator0 / hcf, numerator1 / hcf};
    }

    /**
     * Finds the highest common factor of two integers.
     *
     * @return the HCF of numerator0 and numerator1, or 1
     */
    static public final int highestCommonFactor(final int numerator0,
                                                final int numerator1)
    {
        // Stays 1 when either input is zero, since the loop never runs; hcf(0, 5) is therefore 1,
        // not 5.
        int hcf = 1;
        int a = Math.abs(numerator0);
        int b = Math.abs(numerator1);
        // Euclid's remainder method; for 12 and 18 the pair goes (12,6) then (0,6) and the result
        // is 6.
        while (a != 0 && b != 0)
        {
            hcf = a;
            if (a > b)
            {
                a = a % b;
                hcf = b;
            }
            else
            {
                b = b % a;
                hcf = a;
            }
        }
        return hcf;
    }

    /**
     * Rounds the given integer to the nearest multiple of a given integer.
     *
     * @return a multiple of multiple, nearest to i
     */
    static public final int roundTo(final int i,
                                    final int multiple)
    {
        // Adds half a multiple and rounds the magnitude down; with 5, 7 gives 5, 8 gives 10 and -8
        // gives -10. For even multiples halves round away from zero: roundTo(2, 4) is 4.
        if (i < 0) return -roundDown(-i + multiple / 2, multiple);
        return roundDown(i + multiple / 2, multiple);
    }

    /**
     * Rounds the given integer to the largest lower multiple of a given
     * integer.
     *
     * @return a multiple of multiple, the largest lower multiple of i
     */
    static public final int roundDown(final int i,
                                      final int multiple)
    {
        // A zero multiple leaves the value unchanged, so snapping by 0 does nothing.
        if (multiple == 0) return i;
        // Java division truncates toward zero, so negatives go through roundUp on the magnitude:
        // roundDown(-7, 5) is -10. MIN_VALUE is kept out because negating it overflows.
        if (i < 0 && i != Integer.MIN_VALUE) return -roundUp(-i, multiple);
        return i / multiple * multiple;
    }

    static public final float roundDown(float value, float multiple)
    {
        // A zero multiple leaves the value unchanged.
        if(multiple == 0)
        {
            return value;
        }

        // Negative values are handled by rounding their magnitude up and negating.
        if(value < 0 && value != java.lang.Float.MIN_VALUE)
        {
            return -roundUp(-value, multiple);
        }

        return (float)Math.floor(value / multiple) * multiple;
    }

    /**
     * Rounds the given integer to the smallest upper multiple of a given
     * integer.
     *
     * @return a multiple of multiple, the smallest upper multiple of i
     */
    static public final int roundUp(final int i,
                                    final int multiple)
    {
        // Values at MAX_VALUE are pulled back so that adding multiple - 1 below cannot wrap.
        if (i >= Integer.MAX_VALUE) return roundUp(Integer.MAX_VALUE - 1 - multiple, multiple);
        if (i < 0) return -roundDown(-i, multiple);
        // Adding multiple - 1 before rounding down gives the next multiple: roundUp(7, 5) computes
        // roundDown(11, 5) = 10.
        int sum = i + (multiple - 1);
        // A wrapped sum is smaller than i; that also happens for a zero multiple (sum = i - 1),
        // which then returns i unchanged.
        if (sum < i)
        {
            assert sum < i : "Int overflow in roundUp method";
            return roundDown(i, multiple);
        }
        return roundDown(i + (multiple - 1), multiple);
    }

    static public final float roundUp(float value, float multiple)
    {
        if(value >= java.lang.Float.MAX_VALUE)
        {
            return roundUp(java.lang.Float.MAX_VALUE - multiple, multiple);
        }

        if(value < 0)
        {
            return -roundDown(-value, multiple);
        }

        // A zero multiple leaves the value unchanged; otherwise the quotient is rounded up, as
        // roundDown rounds it down.
        if(multiple == 0)
        {
            return value;
        }
        return (float)Math.ceil(value / multiple) * multiple;
    }


    /**
    * Gets whether a point is in a rectangle.
    *
    * @param x the x coordinate of the point
    * @param y the y coordinate of the point
    * @param rectX the x coordinate of the rectangle's top left corner
    * @param rectY the y coordinate of the rectangle's top left corner
    * @param rectWidth the width of the rectangle
    * @param rectHeight the height of the rectangle
    * @return <strong>true</strong> if the point is in the rectangle
    */
    static public final boolean pointInRectangle(int x, int y, int rectX, int rectY, int rectWidth, int rectHeight)
    {
        boolean isInside = false;
        // All four edges are inclusive, so a width of 10 starting at 0 accepts x from 0 to 10.
        if(x >= rectX && x <= rectX + rectWidth && y >= rectY && y <= rectY + rectHeight)
        {
            isInside = true;
        }
        return isInside;
    }

    /**
     * Computes the length of a line.
     *
     * @return the length of the line
     */
    static public final int lineLength(final int x1,
                                       final int y1,
                                       final int x2,
                                       final int y2)
    {
        // The result is truncated: (0,0) to (1,1) gives 1, not 1.414.
        return (int)Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Finds the point on a line that is a fixed distance from its topleft end.
     *
     * @param topleftX
     *   The X coord of one end of the line.
     * @param topleftY
     *   The Y coord of one end of the line.
     * @param bottomrightX
     *   The X coord of the other end of the line.
     * @param bottomrightY
     *   The Y coord of the other end of the line.
     * @param distance
     *   The distance, in pixels, from the topleft end to the point to return
     *
     * @return
     *   The distance requested minus the length of the line.  If >= 0 then outCoordinate will be
     *   equal to the bottomright coordinate; if < 0 then the line is longer than the requested distance.
     */
    static public final int lineTravel(final int topleftX,
                                       final int topleftY,
                                       final int bottomrightX,
                                       final int bottomrightY,
                                       final int distance,
                                       final Point outCoordinate)
    {
        // Find the length of the whole line
        final int length = lineLength(topleftX, topleftY, bottomrightX, bottomrightY);

        // It's shorter than the specified distance, so return its bottomright coordinate
        if (length <= distance)
        {
            // outCoordinate is written in place and must not be null. For a non-negative distance
            // a zero-length line lands here, so the division below never sees a zero length.
            outCoordinate.x = bottomrightX;
            outCoordinate.y = bottomrightY;
        }
        else
        {
            // Find the relative distance from the topleft
            final double deltaX = bottomrightX - topleftX;
            final double deltaY = bottomrightY - topleftY;
            // Example: (0,0) to (6,8) has length 10; a distance of 5 gives fraction 0.5, the point
            // (3,4), and a return of -5.
            final double fraction = (double)distance / (double)length;
            final double relativeX = deltaX * fraction;
            final double relativeY = deltaY * fraction;
            outCoordinate.x = (int)relativeX + topleftX;
            outCoordinate.y = (int)relativeY + topleftY;
        }

        // Return the distance requested minus the length of the line
        return distance - length;
    }

    /**
     * Bit flags, combined with |; LEFT | RIGHT is 3 and BOTTOM | TOP is 0xC, values rectNearLine
     * tests directly.
     */
    private final static byte CLIPCODE_LEFT = 0x1;
    private final static byte CLIPCODE_RIGHT = 0x2;
    private final static byte CLIPCODE_BOTTOM = 0x4;
    private final static byte CLIPCODE_TOP = 0x8;

    /**
    * Gets the clip code for a point and a rectangle.
    * @param coord the point
    * @param topLeft the coordinate of the top left of the rectangle
    * @param bottomRight the coordinate of the bottom right of the rectangle
    * @return 0 if the point is inside the rectangle, otherwise one or more flags (CLIPCODE_LEFT, CLIPCODE_RIGHT,
    * CLIPCODE_BOTTOM or CLIPCODE_TOP) describing the area around the rectangle in which the point lies
    */
    static public final byte getClipCode(Point coord, Point topLeft, Point bottomRight)
    {
        return getClipCode(coord.x, coord.y, topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
    }

    /**
    * Gets the clip code for a point and a rectangle.
    * @param x the X-coordinate of the point
    * @param y the Y-coordinate of the point
    * @param left the minimum X coordinate of the rectangle
    * @param top the minimum Y-coordinate of the rectangle
    * @param right the maximum X coordinate of the rectangle
    * @param bottom the maximum Y-coordinate of the rectangle
    * @return 0 if the point is inside the rectangle, otherwise one or more flags (CLIPCODE_LEFT, CLIPCODE_RIGHT,
    * CLIPCODE_BOTTOM or CLIPCODE_TOP) describing the area around the rectangle in which the point lies
    */
    private final static byte getClipCode(int x, int y, int left, int top, int right, int bottom)
    {
        byte clipCode = 0;
        // A point cannot be both left and right, or both above and below, so at most one flag of
        // each pair is set. Points on an edge get no flag.
        if(x < left)
        {
            clipCode |= CLIPCODE_LEFT;
        }
        else if(x > right)
        {
            clipCode |= CLIPCODE_RIGHT;
        }

        // BOTTOM marks y below the minimum (y < top) and TOP marks y above the maximum;
        // rectNearLine relies on this pairing.
        if(y < top)
        {
            clipCode |= CLIPCODE_BOTTOM;
        }
        else if(y > bottom)
        {
            clipCode |= CLIPCODE_TOP;
        }

        return clipCode;
    }

    /**
     * Test if the specified point is near the specified line within a
     * range.
     *
     *
     * @param topLeft
     *   The top left point of the line.
     * @param bottomRight
     *   The bottom right point of the line.
     * @param coord
     *   The user click coordinate (e.g. within an event handler).
     * @param range
     *   The maximum range of coord to be near the point p on the line.
     *
     * @return
     *   <code>true</code> if the specified point is near the line.
     */
    static public final boolean pointNearLine(final Point topLeft,
                                              final Point bottomRight,
                                              final Point coord,
                                              final Dimension range)
    {
        // Example: coord (10,10) with range (2,2) gives x 8 and width 5; rectNearLine treats x +
        // width as inclusive, so x from 8 to 13 is tested.
        final Rectangle rect = new Rectangle(coord.x - range.width,
                                             coord.y - range.height,
                                             range.width * 2 + 1,
                                             range.height * 2 + 1);

        return rectNearLine(topLeft, bottomRight, rect);
    }

    /**
     * Gets whether a rectangle is near a line.
     *
     * This method uses the Cohen-Sutherland algorithm.
     *
     * @param topLeft the top left point of the line
     * @param bottomRight the bottom right point of the line
     * @param rect the rectangle to check
     * @return whether the rectangle is near the line
     */
    static public final boolean rectNearLine(Point topLeft, Point bottomRight, Rectangle rect)
    {

        final int left = rect.x;
        final int top = rect.y;
        // Right and bottom are inclusive in the clip codes, so a rectangle spans width + 1 pixels.
        final int right = rect.x + rect.width;
        final int bottom = rect.y + rect.height;

        // Get clip codes for the line to see if it is totally in or totally out
        final byte code1 = getClipCode(topLeft.x, topLeft.y, left, top, right, bottom);
        final byte code2 = getClipCode(bottomRight.x, bottomRight.y, left, top, right, bottom);

        // If they are on the same "side", then the line cannot possibly interact with the rectangle
        if((code1 & code2) != 0)
        {
            return false;
        }

        // If either end is "inside" then we are done
        if(code1 == 0 || code2 == 0)
        {
            return true;
        }

        // Both ends are outside the rectangle.
        boolean near = false;
        int ix1 = topLeft.x;
        int iy1 = topLeft.y;
        int ix2 = bottomRight.x;
        int iy2 = bottomRight.y;

        // One end left and the other right, both inside the y range, so the segment must cross the
        // rectangle.
        if((code1 | code2) == 3)
        {
            // Both left and right, and neither top nor bottom
            near = true; // Intersect x = left and x = right on the y range
        }
        else if((code1 | code2) == 0xC)
        {
            // Both top and bottom, and neither left nor right.
            near = true; // Intersect y = top and y = bottom on the x range
        }
        else
        {
            // Only code1's flags choose which edges are tested, and intersection coordinates are
            // truncated by integer division.
            if((code1 & CLIPCODE_LEFT) != 0)
            {
                // Compute the left edge intersection
                int jy1 = (left - ix1) * (iy2 - iy1) / (ix2 - ix1) + iy1;
                if(top <= jy1 && jy1 <= bottom)
                {
                    near = true;
                }
            }
            else if((code1 & CLIPCODE_RIGHT) != 0)
            {
                // Compute the right edge intersection
                int jy1 = (right - ix1) * (iy2 - iy1) / (ix2 - ix1) + iy1;
                if(top <= jy1 && jy1 <= bottom)
                {
                    near = true;
                }
            }

            // iy2 - iy1 is never zero here, because code2 cannot share the BOTTOM flag.
            if((code1 & CLIPCODE_BOTTOM) != 0)
            {
                // Compute the top edge intersection
                int jx1 = (top - iy1) * (ix2 - ix1) / (iy2 - iy1) + ix1;
                if(left <= jx1 && jx1 <= right)
                {
                    near = true;
                }
            }
            else
            {
                // Compute the bottom edge intersection
                int jx1 = (bottom - iy1) * (ix2 - ix1) / (iy2 - iy1) + ix1;
                if(left <= jx1 && jx1 <= right)
                {
                    near = true;
                }
            }
        }

        return near;
    }

    /**
     * Gets the signof (i.e. 0, 1, or -1) of an integer.
     */
    static public final int signof(final int i)
    {
        return
        (i > 0) ? 1 :
        (i == 0) ? 0 :
                   -1; // i < 0
    }

    /**
     * Computes the sine and cosine of an angle defined by two numeric
     * components.
     *
     * @param anglex the x-component of the angle
     * @param angley the y-component of the angle
     * @return an array of two double comprising the sine and cosine of the
     *         angle
     */
    static public final double[] getSineCosine(final int anglex,
                                               final int angley)
    {
        // Example: (3,4) gives hypotenuse 5, sine 0.8 and cosine 0.6. The zero vector gives {0,
        // 0}, and axis-aligned inputs give an exact ±1 without a square root.
        final double[] rotator= new double[2]; // sine, cosine
        if (anglex == 0)
        {
            if (angley != 0) rotator[0] = signof(angley);
        }
        else
        {
            if (angley == 0) rotator[1] = signof(anglex);
            else
            {
                final double hypotenuse = Math.sqrt(angley * angley + anglex * anglex);
                rotator[0] = angley / hypotenuse;        // sine
                rotator[1] = anglex / hypotenuse;        // cosine
            }
        }
        return rotator;
    }

    /**
     * Rotates the specified point relative to the origin, then
     * translates it the specified offset.
     */
    static public final void rotateThenTransform(final Point coord, final double[] sincos, final int transx, final int transy)
    {
        // Applies the rotation [cos -sin; sin cos] and then the offset, rounding each coordinate;
        // {1, 0} (a quarter turn) maps (2,0) to (0,2) before translating.
        final int rotatedx= (int) Math.round(coord.x * sincos[1] + coord.y * -sincos[0] + transx);
        final int rotatedy= (int) Math.round(coord.x * sincos[0] + coord.y * sincos[1] + transy);

        coord.x = rotatedx;
        coord.y = rotatedy;
    }

    /**
     * Translates the specified point the specified offset, then rotates it relative
     * to the origin.
     */
    static public final void undoTransformThenRotate(final Point coord, final double[] sincos, final int transx, final int transy)
    {
        final int xOff = coord.x - transx;
        final int yOff = coord.y - transy;
        // The offset is removed first, then the transposed rotation is applied, so with the same
        // sincos and offset this reverses rotateThenTransform up to rounding: (0,2) with {1, 0}
        // returns to (2,0).
        final int xPrime = (int)Math.round(xOff * sincos[1] + yOff * sincos[0]);
        final int yPrime = (int)Math.round(-xOff * sincos[0] + yOff * sincos[1]);
        coord.x = xPrime;
        coord.y = yPrime;
    }

    /**
     * Snaps the specified point coordinates to the specified value.
     */
    static public final void snapPoint(final Point coord, final int snapTo)
    {
        coord.x = roundTo(coord.x, snapTo);
        coord.y = roundTo(coord.y, snapTo);
    }

    /**
     * Snaps the specified rectangle coordinates to the specified value.
     */
    static public final void snapRect(final Rectangle rect, final int snapTo)
    {
        // Only the position is snapped; width and height are unchanged.
        rect.x = roundTo(rect.x, snapTo);
        rect.y = roundTo(rect.y, snapTo);
    }

    /**
     * Constrains a line between the two coordinates to the axes or diagonals.
     *
     * @param topleft the top left of the rectangle describing the resize
     * @param bottomright the bottom right of the rectangle describing the resize
     * @param fixedCoord the coordinate that is fixed
     */
    static public final Point constrainLine(final Point topleft,
                                            final Point bottomright,
                                            final Point fixedCoord)
    {
        // If anchor coordinate is not specified (fixedCoord == null) then guess
        Vector guesses = new Vector();
        // Guesses are made from both ends as anchor; with no fixedCoord, bottomright is used as
        // the anchor.
        guessConstrainLine(guesses, topleft, fixedCoord != null ? fixedCoord : bottomright);
        guessConstrainLine(guesses, fixedCoord != null ? fixedCoord : bottomright, topleft);

        // Pick the guess closest to bottomright
        Point bestGuess = null;
        int bestDiff = 0;

        // The result is never null, because every guessConstrainLine call adds at least three
        // points; on equal distances the earliest guess wins.
        for (int i = 0; i < guesses.size(); ++i)
        {
            Point guess = (Point) guesses.elementAt(i);
            int diff = lineLength(bottomright.x, bottomright.y, guess.x, guess.y);
            if(bestGuess == null || diff < bestDiff)
            {
                bestDiff = diff;
                bestGuess = guess;
            }
        }

        return bestGuess;
    }

    /**
     * Guesses the co-ordinates for the constrain line function. The guesses are
     * added into the guesses vector.
     * @param guesses - Vector to store constrainline guesses. Passed because program flow cannot return
     * multiple objects.
     *
     * @param fixedCoord the coordinate that is fixed
     * @param dragCoord the coordinate being dragged
     */
    private static final void guessConstrainLine(Vector guesses, final Point fixedCoord, final Point dragCoord)
    {
        final int dx = dragCoord.x - fixedCoord.x;
        final int dy = dragCoord.y - fixedCoord.y;

        // Vertical
        // [fixedCoord.x, dragCoord.y]
        guesses.addElement(new Point(fixedCoord.x, dragCoord.y));
        // Skipped when dx is zero, since both points would repeat the one just added.
        if (dx != 0)
        {
            // [fixedCoord.x, dragCoord.y - dx]
            guesses.addElement(new Point(fixedCoord.x, dragCoord.y - dx));
            // [fixedCoord.x, dragCoord.y + dx]
            guesses.addElement(new Point(fixedCoord.x, dragCoord.y + dx));
        }

        // Horizontal
        // [dragCoord.x, fixedCoord.y]
        guesses.addElement(new Point(dragCoord.x, fixedCoord.y));
        if (dy != 0)
        {
            // [dragCoord.x - dy, fixedCoord.y]
            guesses.addElement(new Point(dragCoord.x - dy, fixedCoord.y));
            // [dragCoord.x + dy, fixedCoord.y]
            guesses.addElement(new Point(dragCoord.x + dy, fixedCoord.y));
        }

        // 45-degree diagonals
        // [fixedCoord.x + dHalfDiff, fixedCoord.y + dHalfDiff]
        final int dHalfDiff = (dx - dy) / 2;
        // Example: fixed (0,0) and drag (6,2) give dx 6, dy 2, dHalfDiff 2 and the point (2,2).
        guesses.addElement(new Point(fixedCoord.x + dHalfDiff, fixedCoord.y + dHalfDiff));
    }
}
