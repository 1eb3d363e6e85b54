package oracle.bm.util.log;

/**
 * Extension to the CWLogPlugIn concept for tracing. This extension allows a plug-in to be
 * a driver of the details of the tracing process, including the storage format and retirement.
 *
 * @see CWLogPlugIn
 */
public interface CWLogDriver extends CWLogPlugIn
{
	/**
	 * Open the storage mechanism (e.g. trace file) to allow logging to occur.
	 * @return A status value from the driver.
	 */
	int open();
	
	/**
	 * Returns the array of log events captured by the driver. Ownership of the returned array remains
	 * with the plug-in.
	 */
	public CWLogEvent[] getLogEventArray();

	
	/**
	 * Process fixed number of log events starting with firstEvent and going fwd to firstEvent+nbrEvents.
	 * @param firstEvent The first event to process
	 * @param nbrEvents The number of events (starting with first) to process
	 */
	void processLogEvents(int firstEvent, int nbrEvents);
    
	/**
	 * Closes an instance of the driver, performing any cleanup required such as freeing resources.
	 */
	void close();
}
