package oracle.bm.util;

/**
 * A circular history stack for holding a list of values, with a maximum number
 * of entries stored.  In normal addition of a new value, the one at the head
 * of the list is overwritten, with the index pointer being incremented.  When
 * the maximum number of values is reached, the index wraps around, so the
 * oldest item is overwritten by the next addition.
 *
 * The strict flag is stored but currently does not change this behaviour.
 */
public class History
{
    // Member variables
    private int _max;           // The max value.
    /**
     * This is also the slot the next add() writes; remove() steps it back so that slot is written
     * next.
     */
    private int _currentHead;   // The index of the next item to add, or the size of the list if it hasn't wrapped.
    private int _size;          // The current size (number of items added so far) of the list.
    private Object[] _history;  // The currently stored values, in array form for fast access.
    private boolean _strict;

    /**
     * Constructor.  If this method is used, the default behaviour for the list
     * is "not strict".
     */
    public History(int max)
    {
        _max = max;
        // max must be at least 1, since add() writes into the array before any check.
        _history = new Object[_max];
    }

    /**
     * Constructor taking a strict flag, where the
     * default is NOT strict as set by the other constructor.
     */
    public History(int max, boolean strict)
    {
        _max = max;
        _strict = strict;
        _history = new Object[_max];
    }

    /**
     * Adds an item to the start of the list. Note that when the list is full,
     * the oldest item is overwritten.
     */
    public void add(Object o)
    {
        // Add the item and increase the pointer index.
        _history[_currentHead] = o;

        // Example: with max 5, the fifth add writes index 4 and the head returns to 0, so the
        // sixth add overwrites the oldest entry.
        if (_currentHead == _max - 1)
        {   // If the head index equals the max, it means we're at the end of the list,
            // so wrap back to the beginning of the list.
            if (_strict)
            {
            }
            _currentHead = 0;
        }
        else
        {
            _currentHead++;
        }

        // The size of the stack is incremented, unless the stack is full.
        if (_size < _max)
            _size++;
    }

    /**
     * Removes and returns an element from the front of the list.  Note that
     * it uses the get() method in order to work correctly in non-strict mode.
     */
    public Object remove()
    {
        // Return the last added item if the user asks for it
        Object o = get(0);
        // Update the index pointer to point down one spot
        _currentHead = (_currentHead == 0) ? _max - 1 : _currentHead - 1;
        // Reduce the size
        _size--;
        // The removed slot is not cleared, so the array keeps its reference until the slot is
        // written again.
        return o;
    }

    /**
     * Gets a value from the array.  Note this is NOT an absolute index, but
     * rather a relative one, i.e. the element at index 0 is the one highest up
     * in the history and the index number increases as you move down the list.
     * Index n is the nth most recently added item to the list.
     */
    public Object get(int index)
    {
        // Get the actual index in the array for the specified value.  Note
        // this index can be negative, in which case it has wrapped.
        int stackIndex = _currentHead - index - 1;
        // Example: with max 5 and head 1, index 2 gives -2, which wraps to slot 3. Callers keep
        // index below size(); older slots hold overwritten values or null.
        if (stackIndex < 0)
            stackIndex = _max + stackIndex;

        return _history[stackIndex];
    }

    public int size()
    {
        return _size;
    }

    public int max()
    {
        return _max;
    }

    public boolean isEmpty()
    {
        return (_size == 0);
    }

    public boolean isFull()
    {
        return (_size == _max);
    }
}
