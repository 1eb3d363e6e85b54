package oracle.bm.util;

/**
 * Common constants used by the Modeler and its extensions.
 * 
 */
public final class ModelerConstants
{
    /**
     * Only static constants live here; the class is never instantiated.
     */
    private ModelerConstants() {}


    /**
     * The extension id of the Modeler
     */
    public static final String MODELER_EXTENSION_ID = "oracle.bm";


}
