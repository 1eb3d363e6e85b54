/*
 * Supplies the default alert texts as a ListResourceBundle whose keys pair an error name with a
 * field: .type, .code, .message, .cause, .action and, for Default and Empty only, .button. Lookups
 * go through ResourceBundle, which reads the whole table on first use, so the order of the rows
 * carries no meaning. Cause texts carry numbered placeholders such as {0} that a caller fills with
 * details like a stack trace or parser position. AskOnce stands alone without a field suffix and
 * holds the label for a "Do not show again" choice.
 */
package oracle.bm.util.alert.res;

import java.util.ListResourceBundle;

/**
 * There are fifteen error names here, and each one has a .type of "E". SAXException,
 * SAXNotRecognizedException, SAXNotSupportedException and SAXParseException have no .action row.
 * ResourceBundle.getString throws MissingResourceException for such a key unless a parent bundle
 * supplies it.
 */
public class MessageResource extends ListResourceBundle {
  /**
   * Returns the shared static array itself. ListResourceBundle reads it on the first lookup and
   * builds its own key table from the pairs, so that table serves all later lookups.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is a {key, value} pair. Keys must be unique: when the table is loaded, a repeated key
   * keeps only its later value, and a null key or value makes loading fail. The
   * SAXNotRecognizedException.cause and SAXNotSupportedException.cause rows hold "@>" followed by
   * the key SAXException.cause in place of their own text. SAXParseException.cause uses five
   * placeholders: the parser message at {0}, line {1}, column {2}, public id {3} and system id
   * {4}. Default.cause takes the key that could not be found at {0} and the resource name at {1},
   * each printed on its own line after "key = " and "resource = ".
   */
  static final Object[][] contents = {
    {"IOException.type", "E"},
    {"SAXNotSupportedException.type", "E"},
    {"NoSuchMethod.code", "BME-99007"},
    {"Empty.action", "This is an internal system error. Submit a bug report."},
    {"IncompatibleClassChangeError.action", "If further errors occur, you should restart the application.\n\nAlso, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information in this message."},
    {"ClassNotFoundException.code", "BME-99005"},
    {"NullPointerException.code", "BME-99003"},
    {"IncompatibleClassChangeError.cause", "A class has been loaded that has changed in some way or has become out of step with some library class. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"AskOnce", "Do not show again"},
    {"Empty.cause", "An error has occurred, but the error stack is empty."},
    {"SAXException.cause", "The parse has reported the following error: \n {0}"},
    {"SAXNotSupportedException.message", "The XML parser has reported that it has recognized afeature or property identifier; but it cannot perform the requested operation"},
    {"VirtualMachineError.message", "An error has occurred in the Java VM."},
    {"NoSuchMethod.type", "E"},
    {"ClassNotFoundException.message", "The Java runtime was unable to resolve a class."},
    {"RuntimeException.message", "A Java runtime exception has occurred."},
    {"LinkageError.code", "BME-99008"},
    {"NullPointerException.action", "If further errors occur, you should restart the application.\n\nAlso, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information from this message."},
    {"ClassNotFoundException.type", "E"},
    {"SAXNotRecognizedException.cause", "@>SAXException.cause"},
    {"NullPointerException.type", "E"},
    {"IncompatibleClassChangeError.code", "BME-99006"},
    {"IncompatibleClassChangeError.message", "The Java runtime cannot dynamically link a class because it has changed."},
    {"VirtualMachineError.action", "If further errors occur, you should restart the application.\n\nIf the error was an OutOfMemoryError, try closing some components, such as some diagrams, or increase the Java heap size.\n\nAlso, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information in this message."},
    {"RuntimeException.action", "If further errors occur, you should restart the application.\n\nAlso, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information from this message."},
    {"SAXException.message", "An error has been reported from the XML parser"},
    {"GenericUnspecifiedError.cause", "An error occurred. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace at:\n\n{0}"},
    {"GenericUnspecifiedError.message", "Unhandled Exception "},
    {"ClassNotFoundException.action", "If further errors occur, you should restart the application.\n\nAlso, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information from this message."},
    {"Default.action", "Check the message files are correctly installed."},
    {"LinkageError.type", "E"},
    {"NoSuchMethod.action", "Restart the tool but if further errors occur, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information in this message."},
    {"VirtualMachineError.cause", "An operation has failed because an error has occurred in the Java VM. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"Empty.button", "Ok"},
    {"SAXNotRecognizedException.message", "The XML parser has reported that it has found an unrecognized feature or property identifier."},
    {"IncompatibleClassChangeError.type", "E"},
    {"RuntimeException.cause", "This exception should have been dealt with programmatically. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"GenericUnspecifiedError.code", "BME-99001"},
    {"Default.cause", "The system has encountered an error but is unable to report it. The error message text cannot be found.\nkey = {0}\nresource = {1}"},
    {"NoSuchMethod.cause", "It is possible that the current instance of the VM has corrupted its method table. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"LinkageError.message", "The Java runtime cannot dynamically link a class."},
    {"VirtualMachineError.code", "BME-99009"},
    {"Default.code", "00001"},
    {"Empty.code", "00002"},
    {"SAXParseException.cause", "The XML parser reports that there has been a parse error at line {1}, column {2}. The public id of the entity is {3} and the system id is {4}. It also reported the following message: \n {0}"},
    {"Default.message", "Unable to read error message text"},
    {"IOException.cause", "An error occurred during an input or output operation. It occurred at: \n\n{0}"},
    {"IOException.message", "An input or output operation could not be completed."},
    {"SAXException.code", "BME-99100"},
    {"RuntimeException.code", "BME-99004"},
    {"GenericUnspecifiedError.type", "E"},
    {"Empty.message", "Nothing to display"},
    {"NullPointerException.cause", "The application has tried to de-reference an invalid pointer. This exception should have been dealt with programmatically. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"NullPointerException.message", "An error occurred, so processing could not continue."},
    {"SAXNotRecognizedException.code", "BME-99101"},
    {"SAXParseException.message", "The XML parser has reported that it cannot parse the current file"},
    {"IOException.action", "Report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information in this message."},
    {"LinkageError.cause", "A class has been loaded that has changed in some way or has become out of step with some library class. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"SAXParseException.code", "BME-99103"},
    {"IOException.code", "BME-99002"},
    {"VirtualMachineError.type", "E"},
    {"SAXNotSupportedException.code", "BME-99102"},
    {"Default.button", "Ok"},
    {"Default.type", "E"},
    {"Empty.type", "E"},
    {"SAXNotSupportedException.cause", "@>SAXException.cause"},
    {"SAXException.type", "E"},
    {"RuntimeException.type", "E"},
    {"LinkageError.action", "If further errors occur, you should restart the application.\n\nAlso, report the problem on the JDeveloper forum on otn.oracle.com, or contact Oracle support, giving the information in this message.\n\nIt might be possible to upgrade the internal virtual machine."},
    {"SAXNotRecognizedException.type", "E"},
    {"NoSuchMethod.message", "The Java runtime cannot dynamically link with a method because it is missing or has been lost."},
    {"GenericUnspecifiedError.action", "If further errors occur, restart the application."},
    {"ClassNotFoundException.cause", "The class object required to carry out this action is missing. The current activity may fail and the system may have been left in an unstable state. The following is a stack trace.\n\n{0} "},
    {"SAXParseException.type", "E"}
  };
}
