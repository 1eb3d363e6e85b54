/*
 * Checks MultiValuedMap, which holds a set of distinct values for each key. put adds a value
 * instead of replacing it, and get returns the first value. size counts keys while values() counts
 * all values. remove_2 takes out a single value, and remove drops the key.
 */
package oracle.bm.util;

import static org.junit.Assert.*;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class MultiValuedMapTest
{
    @Test
    public void holdsSeveralDistinctValuesPerKey()
    {
        MultiValuedMap map = new MultiValuedMap();
        map.put("foo", "1");
        map.put("bar", "1");
        map.put("foo", "1");
        map.put("foo", "2");
        // The repeated put of foo and "1" is ignored, so foo holds "1" and "2". size then counts 2
        // keys and values() counts 3 values.
        assertEquals(2, map.count("foo"));
        assertEquals("1", map.get("foo"));
        assertEquals(2, map.size());
        assertEquals(3, map.values().size());
        assertTrue(map.containsValue("2"));

        // putAll adds to the values already held.
        MultiValuedMap copy = new MultiValuedMap();
        copy.put("foo", "3");
        copy.putAll(map);
        assertEquals(3, copy.count("foo"));
        // Removing the extra "3" leaves copy equal to map, which shows that equality compares each
        // key's values.
        copy.remove_2("foo", "3");
        assertEquals(map, copy);

        // Removing the last value drops the key; remove(key) drops all its values.
        assertEquals("2", map.remove_2("foo", "2"));
        // Removing a value that is already gone returns null.
        assertNull(map.remove_2("foo", "2"));
        map.remove_2("foo", "1");
        assertFalse(map.containsKey("foo"));
        assertEquals("1", map.remove("bar"));
        assertTrue(map.isEmpty());
    }

    @Test
    public void viewsAreLiveButReadOnly()
    {
        MultiValuedMap map = new MultiValuedMap();
        map.put("k", "a");
        Collection view = map.values("k");
        map.put("k", "b");
        assertEquals(2, view.size());
        // valueIterator orders the values by the given comparator, so reverse order puts "b" first
        // while get still returns "a".
        assertEquals("b", map.valueIterator("k", Collections.reverseOrder()).next());
        assertEquals("a", map.get("k"));
        try { view.add("c"); fail(); } catch (UnsupportedOperationException e) { }
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        // Entries refuse setValue as well, but with IllegalStateException rather than
        // UnsupportedOperationException.
        try { entry.setValue("c"); fail(); } catch (IllegalStateException e) { }
        map.clear();
        assertTrue(view.isEmpty());
        assertTrue(map.values("k").isEmpty());
    }
}
