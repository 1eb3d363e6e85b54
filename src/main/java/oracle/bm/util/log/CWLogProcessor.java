package oracle.bm.util.log;

/**
 * Call back extension to the CWLogPlugIn concept. This allows a plug-in to be notified of
 * trace events as they are captured.
 *
 * @see CWLogPlugIn
 */
public interface CWLogProcessor extends CWLogPlugIn
{
	/**
	 * Provides immediate call back so trace events can be captured, stored in a file or 
	 * processed as required. 
	 * 
	 * @see CWLogDriver
	 * @param event the trace information captured
	 * @param level the numeric level for the trace (currently in the range 1-5)
	 * @param logInst an instance of the class in which the trace is occurring
	 * @param cat the trace category or null if not importatnt (traceLevel is primary, and enough)
	 * @param msg the msg name or similar (similar to function name)
	 * @param params the trace details as supplied in the trace call 
	 */
	void processTrace(final CWLogEvent event, final int level, final Object logInst, final CWLogCategory cat, 
			final String msg, final Object params);
}
