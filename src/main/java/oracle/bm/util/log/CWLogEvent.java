package oracle.bm.util.log;

/**
 * One trace statement as captured by CWLogger and handed to the CWLogProcessor and CWLogDriver.
 *
 * @see CWLogger
 */
public class CWLogEvent
{
    private int m_level;
    private Object m_caller;
    private CWLogCategory m_category;
    private String m_msg;
    private Object m_params;
    /**
     * Milliseconds since CWLog.START_TIME_MILLIS at the moment the event was made.
     */
    private long m_time;

    public CWLogEvent(int level, Object caller, CWLogCategory category, String msg, Object params)
    {
        m_time = System.currentTimeMillis() - CWLog.START_TIME_MILLIS;
        m_level = level;
        m_caller = caller;
        m_category = category;
        m_msg = msg;
        m_params = params;
    }

    public int getLevel()
    {
        return m_level;
    }

    public String getMessage()
    {
        return m_msg;
    }

    /**
     * For example "1520ms 2 com.acme.Editor TIMING open file.txt". The category and the params
     * are left out when null.
     */
    public String toString()
    {
        return m_time + "ms " + m_level + " " + m_caller.getClass().getName()
            + (m_category == null ? "" : " " + m_category.getName())
            + " " + m_msg + (m_params == null ? "" : " " + m_params);
    }
}
