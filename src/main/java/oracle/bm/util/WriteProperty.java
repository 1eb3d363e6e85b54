package oracle.bm.util;

/**
 * Adds writing to ReadProperty, so every implementor also answers getProperty.
 */
public interface WriteProperty extends ReadProperty {
  /**
   * This supplies a key and obj to be associated together. The key will be a
   * prearranged key for which the obj type can be determined.
   * @exception IllegalArgumentException For unknown or undetermined keys.
   */
  public boolean setProperty(String strKey, Object arg) throws IllegalArgumentException;
}
