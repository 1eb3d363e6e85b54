package oracle.bm.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * This class implements the Map interface, but allows there to be multiple
 * values for each key.
 * <P>
 * A familiar one to one mapping allows only one value per key. MultiValuedMap
 * keeps track of the existing values for a key and does not add the same
 * value twice.
 */
public class MultiValuedMap implements Map {
  /**
   * @param implementation The implementation is the replaceable engine. You can
   * supply your own Map implementation to Map key sets to Collections of values.
   * This is done in order to handle Map entries in a custom way (for instance if
   * you want ordered or weak keys/values).
   */
  public MultiValuedMap(Map implementation) {
    // Every stored value must be a Collection, so a null engine cannot be used.
    if (implementation == null)
      throw new IllegalArgumentException("implementation must not be null");
    
    m_impl = implementation;
    // Existing entries would not hold value Collections and would break the casts below, so the
    // supplied map is emptied, including for the caller who passed it.
    m_impl.clear();
  }

  /**
   * Creates a MultiValuedMap using a HashMap as the implementing mapper.
   * @see Map
   */
  public MultiValuedMap() {
    this(new HashMap());
  }
  
  /**
   * @param initialCapacity The initial capacity
   * @see HashMap
   */
  public MultiValuedMap(int initialCapacity) {
    this(new HashMap(initialCapacity));
  }

  /**
   * @see Map#clear
   */
  public void clear() {
    Collection values = m_impl.values();
    
    // Each value Collection is cleared before the keys are dropped, so read-only views handed out
    // by values(Object) also become empty.
    Collection[] arrCols = (Collection[])values.toArray(new Collection[values.size()]);
    for (int i = 0; i < arrCols.length; i++) {
      arrCols[i].clear();
    }
    
    m_impl.clear();
  }
  
  /**
   * @see Map#containsKey
   */
  public boolean containsKey(Object key) {
    return m_impl.containsKey(key);
  }
  
  /**
   * @see Map#containsValue
   */
  public boolean containsValue(Object value) {
    // Looks through every key's Collection, so the cost grows with the total number of values.
    Iterator iter = m_impl.values().iterator();
    
    while (iter.hasNext()) {
      if (((Collection)iter.next()).contains(value))
        return true;
    }
    
    return false;
  }
  
  /**
   * @see Map#entrySet
   */
  public Set entrySet() {
    // One entry per key/value pair: "foo" holding {"1","2"} yields two entries. This is a
    // snapshot, and later puts are not reflected.
    Set entries = new HashSet();
    Iterator keys = m_impl.keySet().iterator();
    
    while (keys.hasNext()) {
      Object key = keys.next();
      Collection values = (Collection)m_impl.get(key);
      if (values != null) {
        Iterator value = values.iterator();
        
        while (value.hasNext())
          entries.add(new MyMapEntry(key, value.next()));
      }
    }
    
    // Ensure that no modifications can be made to the entry set
    return Collections.unmodifiableSet(entries);
  }

  /**
   * @see Map#equals
   */
  public boolean equals(Object object) {
    if (object instanceof MultiValuedMap) {
      // Compares the flattened key/value pairs, and only against another MultiValuedMap.
      return entrySet().equals(((MultiValuedMap)object).entrySet());
    }
    
    return false;
  }
  
  /**
   * @see Map#get
   */
  public Object get(Object key) {
    // Return the first value, or null if the key does not exist or has no values
    Collection values = (Collection)m_impl.get(key);
    // The first value in the Collection's iteration order; with the default ArrayList that is the
    // earliest value added.
    if (values == null || values.size() == 0)
      return null;
    return values.iterator().next();
  }
  
  /**
   * @see Map#hashCode
   */
  public int hashCode() { 
    // Hashes what equals compares, so the order of a key's values does not count.
    return entrySet().hashCode();
  }
  
  /**
   * @see Map#isEmpty
   */
  public boolean isEmpty() { 
    return m_impl.isEmpty(); 
  }
  
  /**
   * @see Map#keySet
   */
  public Set keySet() { 
    return m_impl.keySet(); 
  }
  
  /**
   * @see Map#put
   */
  public Object put(Object key, Object value) {
    // A key's Collection is created on first use and never holds duplicates.
    Collection values = (Collection)m_impl.get(key);
    if (values == null) {
      values = createCollection();
      m_impl.put(key, values);
    }
        
    // Adding a value already present is ignored, so putting "1" twice under "foo" keeps one "1".
    if (!values.contains(value))
      values.add(value);
    // Returns the value just given, not a previous value.
    return value;
  }
  
  /**
   * @see Map#putAll
   */
  public void putAll(Map map) {
    Iterator iter = map.entrySet().iterator();
    while (iter.hasNext()) {
      Map.Entry entry = (Map.Entry)iter.next();
      // Each entry goes through put, so values already stored under a key are kept and the new one
      // is added.
      put(entry.getKey(), entry.getValue());
    }
  }
  
  /**
   * Removes all values from the key.
   * @see #remove_2(Object,Object)
   */
  public Object remove(Object key) {
    // Only the first value is returned, although all values for the key are dropped.
    Object obj = get(key);
    m_impl.remove(key);

    return obj;
  }
  
  /**
   * @see Map#size
   */
  public int size() {
   // Counts keys, not values: "foo" with {"1","2"} plus "bar" with {"1"} gives 2, while
   // values().size() gives 3.
   return m_impl.size();
  }

  /**
   * @see Map#values
   */
  public Collection values() {
    // A new list, so equal values under different keys appear once per key.
    List values = new ArrayList();
    
    Iterator iter = m_impl.values().iterator();
    while (iter.hasNext()) {
      values.addAll((Collection)iter.next());
    }
    
    return values;
  }
  
  /**
   * @return Returns an Iterator for the Collection of values for the key.
   * <p />
   * If <code>key</code> is null or is not mapped, an Iterator
   * that returns no elements is returned.
   */
  public Iterator valueIterator(Object key) {
    // Iterates the stored Collection itself, not a copy.
    return _values(key).iterator();
  }

  /**
   * @return Returns an Iterator for the Collection of values for the key.
   * <p />
   * Output will be ordered by the values given to <code>comparator</code>.
   * <p />
   * If <code>key</code> is null or is not mapped, an Iterator
   * that returns no elements is returned.
   */
  public Iterator valueIterator(Object key, Comparator comparator) {
    // Sorted on a copy so the stored order is left untouched.
    ArrayList values = new ArrayList(_values(key));
    Collections.sort(values, comparator);
    return values.iterator();
  }

  /**
   * @return Returns an Enumeration for the values mapped by the given key.
   * <p />
   * The Enumeration order is arbitrary. If you need an order, please use
   * {@link #valueIterator(Object, Comparator)}.
   * @see #valueIterator(Object, Comparator)
   * <p />
   * If <code>key</code> is null or is not mapped, an Enumeration
   * that returns no elements is returned.
   */
  public Enumeration valueEnumeration(Object key) {
    // The Enumeration walks an array snapshot, so later changes are not seen.
    return new ArrayEnumerator(_values(key).toArray());
  }

  /**
   * @return Returns a Collection of all values for the <code>key</code>.
   * <p />
   * If <code>key</code> is null or is not mapped, an Collection
   * that returns no elements is returned.
   * <p />
   * Please note, the Collection is wrapped with
   * <code>Collections.unmodifiableCollection</code>, so attempts to modify
   * it fail.
   */
  public Collection values(Object key) {
    // A read-only view of the live Collection, so later puts under this key show through it.
    return Collections.unmodifiableCollection(_values(key));
  }

  /**
   * @return A Collection of all values who are associated with <code>key</code>.
   * <p />
   * This is an internal method, see {@link #values} for public Collection access.
   * @see #values
   */
  protected Collection _values(Object key) {
    Collection values = (Collection)m_impl.get(key);
    if (values != null) {
      return values;
    }
        
    // One shared read-only instance for every key that has no values.
    return m_empty;
  }

  /**
   * @return Returns an Enumeration of the <b>keys</b> Map.
   * @see #valueEnumeration
   */
  public Enumeration keyEnumeration() {
    return new ArrayEnumerator(m_impl.keySet().toArray());
  }
  
  /**
   * @return Returns an Enumeration of the <b>values</b> Map.
   * The Enumeration order is arbitrary. If you need an order, please use
   * {@link #valueIterator(Object, Comparator)}.
   * @see #valueIterator
   * @see #elementEnumeration
   */
  public Enumeration elementEnumeration() {
    return new ArrayEnumerator(values().toArray());
  }
  
  /**
   * @return Returns the number of values mapped by a key.
   */
  public int count(Object key) {
    Collection values = (Collection)m_impl.get(key);
    if (values != null)
      return values.size();
    return 0;
  }
  
  /**
   * Removes a specific value for a key.
   * @see #remove(Object)
   */
  public Object remove_2(Object key, Object value) {
    Collection values = (Collection)m_impl.get(key);
    if (values == null)
      return null;
      
    if (values.remove(value)) {
      // The key is dropped with its last value so that size, keySet and containsKey never count
      // empty keys.
      if (values.isEmpty())
        m_impl.remove(key);
      return value;
    }
      
    return null;
  }
  
  /**
   * @return Returns an overideable Collection (by implementing classes).
   *
   * <p />
   * <blockquote><pre>
   * protected Collection createCollection() {
   *   return new MyArrayList();
   * }
   * </pre></blockquote>
   * <p />
   * Collection implementations should be sure NOT to allow duplicate insertions.
   */
  protected Collection createCollection() {
    // put already checks contains, so a plain ArrayList holds no duplicates.
    return new ArrayList();
  }

  /**
   * An empty, immutable list.
   */
  private static final Collection m_empty;
  static {
    m_empty = Collections.unmodifiableCollection(new ArrayList());
  }

  protected static class MyMapEntry implements Map.Entry {
    private final Object m_key;
    private final Object m_value;
    
    protected MyMapEntry(Object key, Object value) {
      m_key = key;
      m_value = value;
    }
    
    public boolean equals(Object object) {
      if (object instanceof Map.Entry) {
        Map.Entry entry = (Map.Entry)object;
        return areEqual(getKey(), entry.getKey()) && areEqual(getValue(), entry.getValue());
      }


      return false;
    }
    
    public Object getKey() {
      return m_key;
    }

    public Object getValue() {
      return m_value;
    }

    public int hashCode() { 
      // The Map.Entry hash, so an entry equals and hashes like any other entry of the same pair.
      return (m_key == null ? 0 : m_key.hashCode()) ^ (m_value == null ? 0 : m_value.hashCode()); 
    }
    
    public Object setValue(Object value) {
      // Entries are detached copies, so a change through them could never reach the map.
      throw new IllegalStateException("setValue() not permitted on MultiValuedMap Map.Entry");
    }
    
    protected boolean areEqual(Object a, Object b) {
      if ((a == null) && (b == null)) {
        return true;
      } else if ((a == null) || (b == null)) {
        return false;
      }
            
      return a.equals(b);
    }
  }

  /**
   * Walks a fixed array from index 0 to the end.
   */
  protected static final class ArrayEnumerator implements Enumeration {
    private final Object[] m_values;
    private int m_counter;
    
    void init() {
      m_counter = 0;
    }
    
    protected ArrayEnumerator(Object[] values) {
      init();
      m_values = values;
    }
    
    public boolean hasMoreElements() {
      return (m_counter < m_values.length);
    }
    
    public Object nextElement() {
      if (!hasMoreElements())
        throw new NoSuchElementException();
      return m_values[m_counter++];
    }
  }

  private final Map m_impl;

  /**
   * For simple testing purposes only.
   */
  public static void main ( String args[] ) {
    // "foo" ends with {"1","2"}, because the second put of "1" is ignored.
    MultiValuedMap map = new MultiValuedMap();
    map.put("foo", "1");
    map.put("bar", "1");
    map.put("foo", "1");
    map.put("foo", "2");
    
    map.dump();
    map.dumpEntries("foo");
    map.dumpEntries("boo");
    
    map.remove_2("foo", "1");
    map.dump();

    map.remove("bar");
    map.dump();
  }
  
  protected final void dumpEntries(Object key) {
    System.out.println("dumping entries for " + key + "...");

    for (Iterator iter = valueIterator(key); iter.hasNext(); )
      System.out.println(iter.next());
    
    System.out.println("");
  }
  
  protected final void dump() {
    System.out.println("dumping...");

    for (Iterator iter = entrySet().iterator(); iter.hasNext(); ) {
      Map.Entry entry = (Map.Entry)iter.next();
      System.out.println(entry.getKey() + ", " + entry.getValue());
    }

    System.out.println("");
  }
}
