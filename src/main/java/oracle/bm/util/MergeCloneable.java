package oracle.bm.util;

/**
 * An object that can be cloned and can have another object merge copied into it.
 *
 */
public interface MergeCloneable extends Cloneable
{
    /**
     * Create and return a clone of this object
     * @return A clone of this instance.
     */
    Object clone();

    /**
     * Merge Copy the specified object into <em>this</em> instance.
     * @throws ClassCastException the specified object isn't of the same type as this instance
     * @throws IllegalArgumentException the specified object isn't appropriate to be merged
     * with this instance.
     * @throws NullPointerException the specified object can not be null.
     */
    void copy(Object copy)
        throws ClassCastException, IllegalArgumentException, NullPointerException;
}
