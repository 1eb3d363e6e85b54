package oracle.bm.util.log;

import java.io.PrintStream;
import java.util.Properties;

/**
 * The default CWLogProvider. It traces every category, and hands each statement on to the
 * optional plug-ins named in the configuration: a CWLogFilter that may drop it, then a
 * CWLogProcessor and a CWLogDriver that receive it as a CWLogEvent. With neither a processor nor
 * a driver, the event is printed to System.out.
 */
public class CWLogger implements CWLogProvider
{
    /**
     * Property keys naming the plug-in classes. Each is optional; the class needs a public
     * no-argument constructor.
     */
    private static final String PROP_KEY_FILTER_CLASS_NAME = "logFilterClassName";
    private static final String PROP_KEY_PROCESSOR_CLASS_NAME = "logProcessorClassName";
    private static final String PROP_KEY_DRIVER_CLASS_NAME = "logDriverClassName";

    private PrintStream m_reportStream;
    private CWLogFilter m_filter;
    private CWLogProcessor m_processor;
    private CWLogDriver m_driver;
    /**
     * Slot of the driver's event array that the next event goes to.
     */
    private int m_nextSlot;


    public void initialize(Properties props, PrintStream reportStream)
    {
        m_reportStream = reportStream;
        m_filter = (CWLogFilter)loadPlugIn(props, PROP_KEY_FILTER_CLASS_NAME);
        m_processor = (CWLogProcessor)loadPlugIn(props, PROP_KEY_PROCESSOR_CLASS_NAME);
        m_driver = (CWLogDriver)loadPlugIn(props, PROP_KEY_DRIVER_CLASS_NAME);
        if (m_driver != null)
        {
            m_driver.open();
        }
    }


    public void shutdown()
    {
        if (m_driver != null)
        {
            m_driver.close();
        }
    }


    public void trace(final int traceLevel, final Object caller, final CWLogCategory cat,
                      final String msg, final Object params)
    {
        if (m_filter != null && !m_filter.isTraceLoggable(traceLevel, caller, cat, msg, params))
        {
            return;
        }

        CWLogEvent event = new CWLogEvent(traceLevel, caller, cat, msg, params);
        if (m_processor != null)
        {
            m_processor.processTrace(event, traceLevel, caller, cat, msg, params);
        }
        if (m_driver != null)
        {
            // The driver owns a ring of events; the slot index wraps round at its end.
            CWLogEvent[] events = m_driver.getLogEventArray();
            int slot = m_nextSlot % events.length;
            events[slot] = event;
            m_nextSlot = slot + 1;
            m_driver.processLogEvents(slot, 1);
        }
        if (m_processor == null && m_driver == null)
        {
            System.out.println(event);
        }
    }


    public PrintStream getReportStream()
    {
        return m_reportStream;
    }


    /**
     * Every category is traced; a filter plug-in may narrow this per statement.
     */
    public boolean getCategoryFlag(final CWLogCategory cat)
    {
        return true;
    }


    /**
     * Creates and initializes the plug-in named by the property key, or returns null when the
     * property is absent or the class cannot be loaded, which is reported on the report stream.
     */
    private CWLogPlugIn loadPlugIn(Properties props, String key)
    {
        String className = props.getProperty(key);
        if (className == null)
        {
            return null;
        }
        try
        {
            CWLogPlugIn plugIn = (CWLogPlugIn)Class.forName(className).newInstance();
            plugIn.initialize(props, m_reportStream);
            return plugIn;
        }
        catch (Throwable e)
        {
            if (m_reportStream != null)
            {
                m_reportStream.println("CWLogger failed to load " + key + "=" + className);
                m_reportStream.println(e.toString());
            }
            return null;
        }
    }
}
