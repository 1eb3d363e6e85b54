package oracle.bm.util;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Point;

import org.junit.Test;

public class GeomUtilsTest
{
    @Test
    public void eachHelperFamilyGivesItsDocumentedResult()
    {
        // y = x and y = -x + 4 cross at (2,2).
        assertEquals(new Point(2, 2), GeomUtils.lineIntersection(0, 0, 4, 4, 0, 4, 4, 0));

        // The float versions once gave 7 and 11.
        assertEquals(5f, GeomUtils.roundDown(7f, 5f), 0f);
        assertEquals(10f, GeomUtils.roundUp(7f, 5f), 0f);
        assertEquals(10f, GeomUtils.roundUp(5.5f, 5f), 0f);
        // Snapping is symmetric about zero: -6 by 4 goes to -8 as 6 goes to 8.
        Point p = new Point(7, -6);
        GeomUtils.snapPoint(p, 4);
        assertEquals(new Point(8, -8), p);

        // Left of (0,0)-(10,10) and past its maximum y: LEFT | TOP. Edges are inside.
        assertEquals(1 | 8, GeomUtils.getClipCode(new Point(-1, 20), new Point(0, 0), new Point(10, 10)));
        assertEquals(0, GeomUtils.getClipCode(new Point(10, 0), new Point(0, 0), new Point(10, 10)));

        Dimension r = new Dimension(2, 2);
        assertTrue(GeomUtils.pointNearLine(new Point(0, 0), new Point(20, 20), new Point(12, 10), r));
        assertFalse(GeomUtils.pointNearLine(new Point(0, 0), new Point(20, 20), new Point(20, 0), r));

        // (3,4): sine 0.8, cosine 0.6; (5,0) rotated, then moved by (1,2), is (4,6).
        double[] sc = GeomUtils.getSineCosine(3, 4);
        assertArrayEquals(new double[] {0.8, 0.6}, sc, 1e-9);
        p = new Point(5, 0);
        GeomUtils.rotateThenTransform(p, sc, 1, 2);
        assertEquals(new Point(4, 6), p);
        GeomUtils.undoTransformThenRotate(p, sc, 1, 2);
        assertEquals(new Point(5, 0), p);

        // A nearly horizontal line snaps to the horizontal.
        assertEquals(new Point(10, 0), GeomUtils.constrainLine(new Point(0, 0), new Point(10, 1), null));
    }

    @Test
    public void roundingTakesNegativesByMagnitudeAndKeepsValueForZeroMultiple()
    {
        assertEquals(-10, GeomUtils.roundDown(-7, 5));
        assertEquals(-5, GeomUtils.roundUp(-7, 5));
        assertEquals(-10f, GeomUtils.roundDown(-7f, 5f), 0f);
        assertEquals(7, GeomUtils.roundDown(7, 0));
    }

    @Test
    public void intersectionsStayWithinTheBoundedSegments()
    {
        assertEquals(new Point(2, 5), GeomUtils.lineIntersection(2, 0, 2, 10, 0, 5, 10, 5));
        // A sloped segment starting on a vertical, then on a horizontal, first segment.
        assertEquals(new Point(0, 5), GeomUtils.lineIntersection(0, 0, 0, 10, 0, 5, 10, 15));
        assertEquals(new Point(4, 5), GeomUtils.lineIntersection(0, 5, 10, 5, 4, 5, 8, 9));
        // Overlapping segments of one line; then lines crossing at (5,5), beyond the first segment.
        assertNull(GeomUtils.lineIntersection(0, 0, 4, 4, 1, 1, 3, 3));
        assertNull(GeomUtils.lineIntersection(0, 0, 1, 1, 0, 10, 10, 0));
        // Line A is unbounded: (0,0)->(1,1) meets B (3,5)->(5,3) at (4,4); B is bounded.
        float[] out = new float[2];
        float[] a0 = {0, 0}, a1 = {1, 1};
        assertTrue(GeomUtils.lineIntersectionLimit(a0, a1, new float[] {3, 5}, new float[] {5, 3}, out));
        assertArrayEquals(new float[] {4, 4}, out, 1e-5f);
        assertFalse(GeomUtils.lineIntersectionLimit(a0, a1, new float[] {0, 2}, new float[] {.5f, 1.5f}, out));
    }

    @Test
    public void lineNearnessByClipCodes()
    {
        Dimension r = new Dimension(1, 1);
        Point c = new Point(10, 5);
        // Both ends left of the box; one end inside; straight through across x, then across y.
        assertFalse(GeomUtils.pointNearLine(new Point(0, 0), new Point(5, 10), c, r));
        assertTrue(GeomUtils.pointNearLine(new Point(11, 5), new Point(50, 5), c, r));
        assertTrue(GeomUtils.pointNearLine(new Point(0, 5), new Point(20, 5), c, r));
        assertTrue(GeomUtils.pointNearLine(new Point(10, 0), new Point(10, 20), c, r));
    }
}
