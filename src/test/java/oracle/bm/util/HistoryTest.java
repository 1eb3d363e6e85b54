package oracle.bm.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class HistoryTest
{
    @Test
    public void keepsTheNewestValuesWrappingBothWays()
    {
        History h = new History(3);
        assertTrue(h.isEmpty());
        h.add("a");
        h.add("b");
        h.add("c");
        assertTrue(h.isFull());
        // The head has wrapped to slot 0, so remove steps back to the last slot.
        assertEquals("c", h.remove());
        assertEquals("b", h.get(0));
        assertEquals(2, h.size());
        // d refills the freed slot, then e overwrites a.
        h.add("d");
        h.add("e");
        assertEquals(3, h.size());
        assertEquals("e", h.get(0));
        assertEquals("d", h.get(1));
        assertEquals("b", h.get(2));
    }
}
