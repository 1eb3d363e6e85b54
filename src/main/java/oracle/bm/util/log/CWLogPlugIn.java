package oracle.bm.util.log;

import java.io.PrintStream;
import java.util.Hashtable;

/**
 * Common base interface for logging plug-ins. Extended by the various logging interfaces.
 **/
public interface CWLogPlugIn
{
	/**
	 * Initialize any resources required by the plugin (e.g. open stream).
	 * 
	 * @param props parameters for the plug-in (as required)
	 * @param reportStream for any non-formal error or diagnostic reporting
	 */
	void initialize(Hashtable props, PrintStream reportStream);
}
