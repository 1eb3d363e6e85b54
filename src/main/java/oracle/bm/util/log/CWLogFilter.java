package oracle.bm.util.log;

/**
 * Extension to the CWLogPlugIn concept for tracing. This extension allows a plug-in to be
 * involved in determining if trace statements are to be processed, or skipped as soon as possible.
 *
 * @see CWLogPlugIn
 */
public interface CWLogFilter extends CWLogPlugIn
{
 	/**
	 * Main primary entry to an extra filtering layer. This allows additional rule-based or dynamic
	 * filtering of trace statements.
	 * 
	 * @param traceLevel the numeric level for the trace (currently in the range 1-5)
	 * @param logInst an instance of the class in which the trace is occurring
	 * @param cat the trace category or null if not importatnt (traceLevel is primary, and enough)
	 * @param msg the msg name or similar (similar to function name)
	 * @param tag the trace tag information as supplied in the trace call (or as built by the filter)
	 * @return false if the trace is to be ignored, true if a CWLogEvent should be generated
	 */
	boolean isTraceLoggable(final int traceLevel, final Object logInst, final CWLogCategory cat, 
			final String msg, final Object tag);
}
