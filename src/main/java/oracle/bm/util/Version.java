package oracle.bm.util;

/**
 * Product name, version and build constants.
 */
public final class Version {

  public static final String NAME = "Oracle JDeveloper 10g";

  // This name is used for namespace naming, among other things. Do not
  // put spaces, etc., in here.
  public static final String NAME_SHORT = "JDeveloper 10g";
  public static final float VERSION = (float) 10.13;

  public static final String VER = "10.1.3.0.4";

  /**
   * BUILD_NUM repeats the final number of VER_FULL and BUILD_LABEL, so these three change
   * together.
   */
  public static final String VER_FULL = "10.1.3.36.73";

  public static final String BUILD_LABEL = "JDEVADF_10.1.3_NT_060125.0900.3673";
  
  public static final String BUILD_NUM = "3673";

  public static final String BASE_NAMESPACE_URI =
    "http://xmlns.oracle.com/jdeveloper/10130/";

  /**
   * These are the same digits as the last path segment of BASE_NAMESPACE_URI, so change both
   * together.
   */
  public static final String RELEASE_IDENTIFIER = "10130";

  public static final int PRODUCTION_BUILD = 0;

  public static final int DEBUG_BUILD = 0;
}
