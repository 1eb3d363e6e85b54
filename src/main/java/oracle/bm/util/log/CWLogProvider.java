package oracle.bm.util.log;

import java.io.PrintStream;
import java.util.Properties;

/**
 * Defines the engine tracing mechanisms to be used by CWLog.
 */
public interface CWLogProvider
{

    /**
     * Initializes the CWLogProvider with the specified properties.
     * @param props A Properties hashtable containing parameters defined for this provider.
     * @param reportStream For any non-formal error or diagnostic reporting, like errors
     * making trace statements.
     */
    public void initialize( Properties props, PrintStream reportStream);


    /**
     * Shuts down the CWLogProvider, making any trace service unavailable and terminating
     * any allocated resources.
     */
    public void shutdown();


    /**
     * Outputs the supplied trace statement if tracing is enabled for a category
     * matching the one provided.
     *
     * @param traceLevel The numeric level for the trace (currently in the range 1-5).
     * @param caller An instance of the class in which the trace is occurring.
     * @param cat The trace category, or null if not important (traceLevel is primary).
     * @param msg Information about the trace (like a function name).
     * @param params The trace details as supplied in the call.
     */
    public void trace( final int traceLevel, final Object caller, final CWLogCategory cat,
                       final String msg, final Object params);


    /**
     * A sub-system can use this method to retrieve the PrintStream currently used by
     * the provider to report diagnostic messages (not trace messages) to.
     * If diagnotics have been disabled or no stream has been set, this method should
     * return null.
     * @return The PrintStream used to report diagnostic messages to.
     */
    public PrintStream getReportStream();


    /**
     * Determines whether the specified category is to be traced based on the current
     * trace settings.
     * @param cat The category of trace to be checked.
     * @return Returns true if the specified category will be traced, false otherwise.
     */
    public boolean getCategoryFlag(final CWLogCategory cat);
}
