package oracle.bm.util.messageWindow;

/**
 * Writes user messages to a device passed in as an Object on each call; the interface never types
 * or keeps that device.
 */
public interface ExtendedOutputDevice {
	
	/**
	* format and write a message in the format string using the given list of arguments.
	* @param formatString formatString
	* @param arguments is the list of arguments
	* */
	public void writeUserMessage(String formatString, Object arguments[],Object msgDevice);
	
	/**
	* write a message in the given text.
	* @param text
	* */
	public void writeUserMessage(String text, Object msgDevice);
	
}
