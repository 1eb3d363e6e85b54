package oracle.bm.util;

/**
 * This interface is an alternate mechanism to Java Bean properties.
 * Components who implement this interface will act as a standard Java
 * Bean, but there is no contract required on internal access to the property
 * field.
 */
public interface ReadProperty {
  /**
   * This supplies a key in which a property will be returned. This interface
   * allows arbitrary objects to be returned. The key will be a well defined
   * key for which you can pre-determine the return data type.
   * @exception IllegalArgumentException For unknown or undetermined keys.
   */
  public Object getProperty(String key) throws IllegalArgumentException;
}
