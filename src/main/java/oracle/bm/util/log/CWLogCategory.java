package oracle.bm.util.log;

/**
 * Logging categories.
 **/
public interface CWLogCategory
{
    /**
     * The code categories.
     */
    CWLogCategory STARTUP_DETAILS         = new Obj("STARTUP_DETAILS", CppFlags.STARTUP_DETAILS);
    /**
     * Each constant pairs a name with the CppFlags bit of the same name. Only some flags have such
     * a constant; the others exist for non-Java code.
     */
    CWLogCategory VERSION_INFO            = new Obj("VERSION_INFO", CppFlags.VERSION_INFO);
    CWLogCategory TRANSACTIONS            = new Obj("TRANSACTIONS", CppFlags.TRANSACTIONS);
    CWLogCategory SQL_CLIENT              = new Obj("SQL_CLIENT", CppFlags.SQL_CLIENT);
    CWLogCategory SQL_BIND                = new Obj("SQL_BIND", CppFlags.SQL_BIND);
    CWLogCategory MEM_SOURCE              = new Obj("MEM_SOURCE", CppFlags.MEM_SOURCE);
    CWLogCategory MEM_TARGET              = new Obj("MEM_TARGET", CppFlags.MEM_TARGET);
    CWLogCategory MEM_INTERNAL            = new Obj("MEM_INTERNAL", CppFlags.MEM_INTERNAL);
    CWLogCategory TIMING                  = new Obj("TIMING", CppFlags.TIMING);
    CWLogCategory USER_PREFERENCES        = new Obj("USER_PREFERENCES", CppFlags.USER_PREFERENCES);
    CWLogCategory USER_MESSAGES           = new Obj("USER_MESSAGES", CppFlags.USER_MESSAGES);

    
    /**
     * Retrieves the human readable string representation for the category.
     */
    String getName();

    
    /**
     * Retrieves the category value as used by non-Java code.
     *
     * @return int an integer representing the category.
     **/
    int getDesignerCategory();

    
    /**
     * Defines constants used for category flags in the code. These are made available
     * for interaction with non-Java code.
     */
    public interface CppFlags {
        /**
         * Each flag is a single bit, so flags can be OR-ed into one int. For example,
         * STARTUP_DETAILS | TIMING gives 0x00020001.
         */
        int STARTUP_DETAILS      = 0x00000001;
        int VERSION_INFO         = 0x00000002;

        int SQL_SERVER           = 0x00000004;
        int TRANSACTIONS         = 0x00000008;
        int RM_DEBUG             = 0x00000010;
        int SQL_CLIENT           = 0x00000020;
        int SQL_BIND             = 0x00000040;
        int SQL_QUERY_RESULT     = 0x00000080;

        int FUNCT_FLOW           = 0x00000100;
        int FUNCT_TRACE          = 0x00000200;
        int FUNCT_HIGH_LEVEL     = 0x00000400;
        int FUNCT_LOW_LEVEL      = 0x00000800;
        int ASSERT               = 0x00001000;

        int MEM_REFERENCE        = 0x00002000;
        int MEM_SOURCE           = 0x00004000;
        int MEM_TARGET           = 0x00008000;
        int MEM_INTERNAL         = 0x00010000;

        int TIMING               = 0x00020000;
        int USER_PREFERENCES     = 0x00040000;
        int USER_MESSAGES        = 0x00080000;

        int RESERVED30           = 0x40000000;
        /**
         * Bit 31 is the sign bit, so this value is negative: -2147483648.
         */
        int RESERVED31           = (int)0x80000000;
    }
    
    
    /**
     * Implements a CWLogCategory in a lightweight manner. Statically defined instances of these
     * objects can be used to ensure tracing categories are commonly defined.
     */
    public static class Obj implements CWLogCategory
    {
        /**
         * Both fields are set only in the constructor. Obj does not override equals, so categories
         * compare by reference, which is why shared static instances are used.
         */
        private String m_name;
        private int m_designerCategory;

        public Obj(String name, int designerCategory)
        {
            m_name = name;
            m_designerCategory = designerCategory;
        }

        public String getName()
        {
            return m_name;
        }

        public int getDesignerCategory()
        {
            return m_designerCategory;
        }
    }
}
