package oracle.bm.util.log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Properties;
import java.util.Vector;

/**
 * Static convenience interface used to pass tracing messages. This does not do any concrete tracing itself,
 * rather a CWLogProvider is used to do the work. A CWLogProvider is generally installed when a configuration
 * file is processed.
 * 
 * @see CWLogDriver
 * @see CWLogFilter
 * @see CWLogProcessor
 * @see CWLogPlugIn
 **/
public class CWLog
{

    // --- Constants ---

    /**
     * System property which defines the location of the CWLog configuration file.
     */
    public static final String SYSTEM_PROP_KEY = "oracle.bm.CWLog.config";

    /**
     * System property which enables diagnostic trace output to System.err
     */
    public static final String DIAG_PROP_KEY = "oracle.bm.CWLog.diag";

    /**
     * Value for the system property to disable tracing
     */
    public static final String SYSTEM_PROP_VAL_DISABLE = "disable";

    /**
     * Name of file to be searched within jre/lib for the properties file when none is supplied.
     */
    public static final String PROP_FILENAME = "oracle.bm.CWLog.properties";

    /**
     * Keys used to access properties read from the properties file.
     */
    public static final String PROP_KEY_ENABLE_ASSERT = "enableAssert";
    public static final String PROP_KEY_TRACE_LEVEL = "traceLevel";
    /**
     * The value is a fully qualified class name given to Class.forName. The class needs a public
     * no-argument constructor and must implement CWLogProvider.
     */
    public static final String PROP_KEY_CLASS_NAME = "logProviderClassName";

    /**
     * Default property values used when diagnostics are enabled but no value was supplied.
     */
    public static final String DEFAULT_ENABLE_ASSERT = "true";
    /**
     * Must parse as an int; it is read back from the properties with Integer.parseInt.
     */
    public static final String DEFAULT_TRACE_LEVEL = "0";
    public static final String DEFAULT_PROVIDER = "oracle.bm.util.log.CWLogger";

    /**
     * Time at which this class was loaded.
     */
    public static final long START_TIME_MILLIS = System.currentTimeMillis();

    /**
     * Trace flags. Provided for convenience, instead of testing values from the trace class instance. This saves
     * the cost of an extra method call when performing tracing.
     */
    public static final boolean TRACE_LEVEL_1 = false;
    /**
     * These flags and TRACE_LEVEL_1 are compile-time constants, so callers inline them. Changing
     * one takes effect only after the callers are recompiled.
     */
    public static final boolean TRACE_LEVEL_2 = false;
    public static final boolean TRACE_LEVEL_3 = false;
    public static final boolean TRACE_LEVEL_4 = false;
    public static final boolean TRACE_LEVEL_5 = false;

    /**
     * Trace level cached locally for fast access
     */
    static int s_traceLevel;

    /**
     * The active log provider, and the PrintStream used for diagnostic (not trace) purposes such as
     * reporting exceptions.
     */
    static CWLogProvider s_logProvider;
    /**
     * Null means diagnostics are silent; every write below checks for null first.
     */
    static PrintStream s_reportStream;

    /**
     * Listeners registered to be notified of changes to the log settings.
     */
    private static Vector s_listeners;
    /**
     * Set only by the static block. Once true, initialize never creates a provider and returns
     * false.
     */
    private static boolean s_disableInitialization;
    /**
     * Reentrancy guard: initialize returns early while this is set.
     */
    private static boolean s_initializing;

    /**
     * Look for diagnostic and configuration settings in the System properties. If the SYSTEM_PROP_KEY value
     * is present the tracing may be either disabled by setting it to "disable", or it contains the name of
     * the configuration file to be used; if it is absent tracing is disabled.
     * Exceptions are ignored, since we do not want any startup problems to be caused by the diagnostics.
     * The DIAG_PROP_KEY can be used to specify that diagnostic trace output should be sent to System.err.
     */
    static
    {
        // The report stream must be chosen before the file is read, because getPropertiesFromFile
        // prints to it. Any Throwable is swallowed so that loading CWLog can never fail.
        try
        {
            // First check if diagnostic trace output is requested.
            if (System.getProperty(DIAG_PROP_KEY) != null)
            {
                s_reportStream = System.err;
                s_reportStream.println("CWLog internal diagnostics enabled");
            }
            else
            {
                s_reportStream = null;
            }
            
            // Look for a System property defining the location of the configuration file
            String configFileName = System.getProperty(SYSTEM_PROP_KEY);
            if (s_reportStream != null)
            {
                s_reportStream.println("CWLog has found " + SYSTEM_PROP_KEY + "=" + configFileName);
            }
            // An absent or empty property disables tracing just as "disable" does, in any letter
            // case.
            if (configFileName == null || configFileName.length() <  1)
            {
            	//Disable tracing, entry is not present in jvm arguments
                s_disableInitialization = true;
            }
            else if (configFileName.equalsIgnoreCase(SYSTEM_PROP_VAL_DISABLE))
            {
            	s_disableInitialization = true;
            }
            else
            {
                // Read the settings from the named file
                initialize(getPropertiesFromFile(configFileName), s_reportStream);
            }
        }
        catch (Throwable e)
        {

        }
    }


    /**
     * Outputs the named trace statement if the trace level permits it.
     **/
    public static void trace(final int level, final Object logInst, final CWLogCategory category,
                             final String msg, final Object args)
    {
         // Check current setting
        if ( (s_traceLevel < level)||(level <= 0)||(logInst == null))
        {
            // Levels of zero or below never trace, and neither does a null logInst. While
            // s_traceLevel is 0, every call returns here.
            return;
        }

        // Pass the trace messsgae to the provider
        try
        {
            // A provider that throws, or a null provider after shutdown, is absorbed here, so
            // tracing never throws into the caller.
            s_logProvider.trace(level, logInst, category, msg, args);
        }
        catch (Throwable e)
        {

        }
    }


    /**
     * Outputs the named trace statement if the trace level permits it.
     **/
    public static void trace(final int level, final Object logInst, final String msg, final Object args)
    {
        // Check current setting
        if ((s_traceLevel < level)||(level <= 0)||(logInst == null))
        {
            return;
        }

        // Pass the trace messsgae to the provider
        try
        {
            // A null category leaves the trace level as the only criterion.
            s_logProvider.trace(level, logInst, null, msg, args);
        }
        catch (Throwable e)
        {

        }
    }


    /**
     * Outputs the named trace statement if the trace level permits it.
     **/
    public static void trace(final int level, final Object logInst, final CWLogCategory category,
                             final String msg)
    {
        // Check current setting
        if ((s_traceLevel < level)||(level <= 0)||(logInst == null))
        {
            return;
        }

        // Pass the trace messsgae to the provider
        try
        {
            s_logProvider.trace(level, logInst, category, msg, null);
        }
        catch (Throwable e)
        {

        }
    }


    /**
     * Outputs the named trace statement if the trace level permits it.
     **/
    public static void trace(final int level, final Object logInst, final String msg)
    {
        // Check current setting
        if ((s_traceLevel < level)||(level <= 0)||(logInst == null))
        {
            return;
        }

        // Pass the trace messsgae to the provider
        try
        {
            s_logProvider.trace(level, logInst, null, msg, null);
        }
        catch (Throwable e)
        {

        }
    }


    /**
     * Retrieves the current trace level.
     **/
    public static int getTraceLevel()
    {
        return s_traceLevel;
    }

    
    /**
     * Sets the current trace level to a particular value. Negative values, or any value
     * while no provider is installed, set 0; values above 5 set 5. A change of level is
     * reported to the CWLogSettingsListeners.
     *
     * @param desiredLevel the desired trace level.
     */
    public static void setTraceLevel(final int desiredLevel)
    {
        // Worked values: with a provider installed, 9 becomes 5 and -2 becomes 0. Without a
        // provider, 3 becomes 0.
        int traceLevel = desiredLevel;
        // Check if tracing has been disabled.
        if ((s_logProvider == null)||(traceLevel < 0))
        {
            traceLevel = 0;
        }

        // Handle trace levels higher than 5 as level 5.
        if (traceLevel > 5)
        {
            traceLevel = 5;
        }

        // Set the trace level.
        int oldLevel = s_traceLevel;
        s_traceLevel = traceLevel;

        // Print results of trace set to stream.
        if (s_traceLevel != oldLevel)
        {
            String msg = "CWLog trace level is " + traceLevel;
            if (s_reportStream != null)
            {
                s_reportStream.println(msg);
            }
            notifyListeners();
        }
    }

    
    /**
     * Public accessor to obtain the active log provider.
     * @return The current log provider (might be null). 
     */
    public static CWLogProvider getLogProvider()
    {
        return s_logProvider;
    }
    
    
    /**
     * Public accessor to obtain the current PrintStream used to direct diagnostic messages
     * to. This is the provider's stream if a provider is installed, otherwise the local one.
     * @return The current PrintStream to use for diagnostic messages (might be null). 
     */
    public static PrintStream getReportStream()
    {
        // The provider's stream takes precedence and may differ from the local one. Either may be
        // null.
        if (s_logProvider != null)
        {
            return s_logProvider.getReportStream();
        }
        else
        {
            return s_reportStream;
        }
    }

    
    /**
     * Convenience method which calls though to the active log provider to obtain the status
     * of a particular trace category.
     * @return The category status, or false if no provider is installed. 
     */
    public static boolean getCategoryFlag(final CWLogCategory cat)
    {
        if (s_logProvider != null)
        {
            return s_logProvider.getCategoryFlag(cat);
        }
        else
        {
            return false;
        }
    }

    
    /**
     * Adds a new listener to the list of those to be notified when settings change.
     */
    public static void addListener(CWLogSettingsListener listener)
    {
        // The list is created lazily. Duplicates are kept, so a listener added twice is held
        // twice; removeElement drops only the first match.
        if (s_listeners == null)
        {
            s_listeners = new Vector();
        }
        s_listeners.addElement(listener);
    }


    /**
     * Removes an existing listener from the list of those to be notified when settings change.
     */
    public static void removeListener(CWLogSettingsListener listener)
    {
        if (s_listeners != null)
        {
            s_listeners.removeElement(listener);
        }
    }


    /**
     * Causes notification of the current list of listeners.
     */
    private static void notifyListeners()
    {
        try
        {
            if (s_listeners == null || s_listeners.size() <= 0)
            {
                return;
            }
            CWLogSettingsListener[] listeners = new CWLogSettingsListener[s_listeners.size()];
            s_listeners.copyInto(listeners);
            for( int ii=0; ii < listeners.length; ii++ )
            {
                listeners[ii].onCWLogSettingsChange();
            }
        }
        catch (Throwable e)
        {
            if (s_reportStream != null)
            {
                s_reportStream.println("Error notifying CWLogSettingsListeners:");
                s_reportStream.println(e.toString());
            }
        }
    }


    /**
     * Initialize the tracing, creating the provider and initializing it with the supplied properties.
     * If no properties are supplied, the default properties file is read from disk; missing trace level
     * and provider class entries are filled in with defaults.
     * 
     * @param props The Properties to use to initalize the provider and diagnostics.
     * @param reportStream The PrintStream that diagnostic messages will be written to.
     * @return Whether a provider was installed.
     */
    public static boolean initialize(Properties props, PrintStream reportStream)
    {
        // If currently initializing then we must be making a trace, or have some sort of error loop.
        if (s_initializing)
        {
            // Returns true while an initialize is in progress, for example when the provider's own
            // initialize leads back here.
            return true;
        }

        // Check if the system property suggests tracing is disabled - if not check the properties
        if (s_disableInitialization == false)
        {
            s_initializing = true;
            // Replaces the local stream even when reportStream is null. A null reportStream also
            // silences the file-lookup messages that follow.
            s_reportStream = reportStream;

            // If no properties have been supplied, read them from the default file.
            if (props == null)
            {
                // Falls back to PROP_FILENAME in the java home lib directory. If that file is
                // absent too, empty properties are used.
                props = getPropertiesFromFile(PROP_FILENAME);
            }
            if (props == null)
            {
                props = new Properties();
            }

            // If no trace level is defined, use default - 0 (disabled)
            if (props.getProperty(PROP_KEY_TRACE_LEVEL) == null)
            {
                // Defaults are written into the supplied Properties object itself, so the caller
                // sees the added entries.
                props.put(PROP_KEY_TRACE_LEVEL, DEFAULT_TRACE_LEVEL);
            }

            // If no provider class is defined, use default provider
            if (props.getProperty(PROP_KEY_CLASS_NAME) == null)
            {
                props.put(PROP_KEY_CLASS_NAME, DEFAULT_PROVIDER);
            }

            // Now create the named provider class
            // Tracing or diagnostics should not cause any problem on startup.
            try
            {
                // The provider is published only after its initialize succeeds. A provider whose
                // constructor or initialize throws is never installed.
                CWLogProvider instantiatedProvider = (CWLogProvider)Class.forName(props.getProperty(PROP_KEY_CLASS_NAME)).newInstance();
                instantiatedProvider.initialize(props, s_reportStream);
                s_logProvider = instantiatedProvider;
            }
            catch (Throwable e)
            {

                // Disable diagnostics
                if (s_reportStream != null)
                {
                    s_reportStream.println("CWLog failed to initialize provider - diagnostics disabled");
                    s_reportStream.println(e.toString());
                }
                s_logProvider = null;
            }

            if (s_logProvider != null)
            {
                int traceLevel = 0;
                try
                {
                    traceLevel = Integer.parseInt(props.getProperty(PROP_KEY_TRACE_LEVEL));
                }
                catch (Throwable e)
                {
                	//Do Nothing
                }
                setTraceLevel(traceLevel);

                if (s_reportStream != null)
                {
                    s_reportStream.println("CWLog diagnostic service started OK");
                }
            }
        }
        // Cleared on every path through the method, including when initialization is disabled.
        s_initializing = false;

        // If no provider was created, then no diagnostics
        return (s_logProvider != null);
    }


    /**
     * Attempt to locate the named properties file, parse and place in a properties hashtable (returned).
     * If absent or unreadable, return null.
     *
     * @param   name the filename as a full or relative path.
     * @return  A Properties hashtable of attributes found in given file.
     */
    private static Properties getPropertiesFromFile(String name)
    {
        if (s_reportStream != null)
        {
            s_reportStream.println("CWLog is checking for file '" + name + "'");
        }

        // Open the properties file.
        String absolutePath = null;
        FileInputStream istream = null;
        
        // A name without a separator is looked up in the lib directory of the java home.
        String separator = System.getProperty("file.separator", "\\");
        // A name with no separator is resolved against java.home. For example, with "/" as
        // separator and java.home "/opt/jre", the name becomes
        // "/opt/jre/lib/oracle.bm.CWLog.properties". A relative path that contains a separator is
        // used as given, against the working directory.
        if (name.indexOf(separator) < 0)
        {
            if (s_reportStream != null)
            {
                s_reportStream.println("CWLog assuming file in java home as not file seperator");
            }
            String javaHome = System.getProperty("java.home", "");
            StringBuffer fb = new StringBuffer();
            fb.append(javaHome);
            fb.append(separator);
            fb.append("lib");
            fb.append(separator);
            fb.append(name);
            name = fb.toString();

            if (s_reportStream != null)
            {
                s_reportStream.println("CWLog has changes filename to '" + name + "'");
            }
        }
        
        Properties props = null;
        try
        {
            // Open the file stream.
            istream = new FileInputStream(name);
            // If the file is not found, the constructor above throws first, so props stays null. A
            // failed load resets props at the catch, so a partly read file is never returned.
            props = new Properties();
            props.load(istream);
        }
        catch (FileNotFoundException e)
        {
            // If the file is simply not present, then it might be that tracing is not required
            // so do not worry the caller about exceptions.
            if (s_reportStream != null)
            {
                s_reportStream.println("CWLog checked for file '" + name + "' - not found");
            }
        }
        catch (Throwable e)
        {
            // Report any other exceptions to the user.
            if (s_reportStream != null)
            {
                s_reportStream.println("Error reading properties file:");
                s_reportStream.println(e.toString());
            }
            props = null;
        }
        finally
        {
            // Closes the stream whether loading succeeded or failed. An error on close is ignored.
            if (istream != null)
            {
                try
                {
                    istream.close();
                }
                catch (IOException ignore) {}
            }
        }
        return props;
    }


    /**
     * Shuts down and removes the active tracing provider.
     */
    public static void shutdown()
    {
        if (s_logProvider != null)
        {
            // The provider shuts down before it is cleared. s_traceLevel is left unchanged, so
            // later trace calls reach a null provider and are absorbed.
            s_logProvider.shutdown();
            s_logProvider = null;
        }
        if (s_reportStream != null)
        {
            // Written to the local stream, not the provider's, which is gone by now.
            s_reportStream.println("CWLog diagnostic service has shutdown");
        }
    }


    /**
     * Private constructor to prevent instantiation.
     */
    private CWLog()
    {
    }

}
