/*
 * Tests CWLog's static trace calls and the CWLogger plug-in pipeline. The static block writes a
 * properties file with trace level 3 and DropFilter as the filter, then points CWLog's system
 * property at it before CWLog is used. The first test captures System.out and checks which traces
 * get printed. The second counts settings-change notifications. The third builds a CWLogger from
 * Properties that name a missing filter and the Processor and Driver classes here. Those classes
 * record each call in s_calls, so the full order of init, open, processing and close is compared
 * as one string.
 */
package oracle.bm.util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import org.junit.Test;

public class CWLogTest {

    /**
     * Static because the logger, not the test, creates the Processor and Driver instances. Only
     * the third test reads it.
     */
    static Vector s_calls = new Vector();

    // CWLog reads its configuration once, when it is first loaded, so the file is named here,
    // before any test touches it.
    static {
        try {
            File config = File.createTempFile("cwlog", ".properties");
            FileWriter w = new FileWriter(config);
            w.write("traceLevel=3\nlogFilterClassName=" + DropFilter.class.getName() + "\n");
            w.close();
            config.deleteOnExit();
            System.setProperty(CWLog.SYSTEM_PROP_KEY, config.getPath());
        }
        catch (Exception e) {
            // Wrapped so that a failure to write the file fails class loading, and no test runs
            // against an unconfigured CWLog.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void configuredLevelTracesThroughDefaultProvider() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // Autoflush, so every line is in the buffer before System.out is restored.
        System.setOut(new PrintStream(out, true));
        try {
            CWLog.trace(2, this, "msg");
            // Level 4 is deeper than the configured 3, and the next message is refused by
            // DropFilter. So only "msg" must appear, as the single line "<n>ms 2 <class> msg".
            CWLog.trace(4, this, "too deep");
            CWLog.trace(2, this, "drop");
        }
        finally {
            System.setOut(old);
        }
        String printed = out.toString().trim();
        assertTrue(printed, printed.matches("\\d+ms 2 " + getClass().getName() + " msg"));
    }

    @Test
    public void listenerHearsLevelChanges() {
        final int[] heard = new int[1];
        CWLogSettingsListener listener = new CWLogSettingsListener() {
            public void onCWLogSettingsChange() {
                heard[0]++;
            }
        };
        int old = CWLog.getTraceLevel();
        CWLog.addListener(listener);
        try {
            CWLog.setTraceLevel(1);
            // The level is set to the same value twice. The expected count of 1 shows that
            // listeners hear only real changes.
            CWLog.setTraceLevel(1);
            assertEquals(1, CWLog.getTraceLevel());
            assertEquals(1, heard[0]);
        }
        finally {
            CWLog.removeListener(listener);
            // CWLog's level is static and shared with the other tests, so the old value is put
            // back.
            CWLog.setTraceLevel(old);
        }
    }

    @Test
    public void loggerFeedsPlugInsAndReportsMissingOnes() {
        Properties props = new Properties();
        props.put("logFilterClassName", "no.such.Filter");
        props.put("logProcessorClassName", Processor.class.getName());
        props.put("logDriverClassName", Driver.class.getName());
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        CWLogger logger = new CWLogger();
        logger.initialize(props, new PrintStream(report, true));
        logger.trace(1, this, null, "m1", null);
        logger.trace(2, this, CWLogCategory.TIMING, "m2", "p");
        logger.trace(3, this, null, "m3", null);
        logger.shutdown();
        // The missing filter class is named in the report stream, and tracing still goes on
        // afterwards.
        assertTrue(report.toString(), report.toString().contains("no.such.Filter"));
        // Each trace reaches the processor and then the driver. Driver indices run 0, 1, 0, which
        // fits the two-element event array the driver hands out. The trace at level 2 goes to slot
        // 1.
        assertEquals("[init, init, open, processor m1, driver 0 1:m1, processor m2, driver 1 2:m2,"
                     + " processor m3, driver 0 3:m3, close]", s_calls.toString());
    }


    public static class DropFilter implements CWLogFilter {
        public void initialize(Hashtable props, PrintStream reportStream) {}

        /**
         * Refuses only the message "drop", at any level, category or tag.
         */
        public boolean isTraceLoggable(int traceLevel, Object logInst, CWLogCategory cat, String msg, Object tag) {
            return !"drop".equals(msg);
        }
    }

    public static class Processor implements CWLogProcessor {
        public void initialize(Hashtable props, PrintStream reportStream) {
            s_calls.addElement("init");
        }

        public void processTrace(CWLogEvent event, int level, Object logInst, CWLogCategory cat, String msg, Object params) {
            s_calls.addElement("processor " + event.getMessage());
        }
    }

    public static class Driver implements CWLogDriver {
        /**
         * Handed out by getLogEventArray. processLogEvents reads slots firstEvent up to firstEvent
         * + nbrEvents - 1, so those indices must stay below 2.
         */
        private CWLogEvent[] m_events = new CWLogEvent[2];

        public void initialize(Hashtable props, PrintStream reportStream) {
            s_calls.addElement("init");
        }

        public int open() {
            s_calls.addElement("open");
            return 0;
        }

        public CWLogEvent[] getLogEventArray() {
            return m_events;
        }

        /**
         * Appends "driver <index> <level>:<message>" for each slot in the range, in index order.
         */
        public void processLogEvents(int firstEvent, int nbrEvents) {
            for (int i = firstEvent; i < firstEvent + nbrEvents; i++) {
                s_calls.addElement("driver " + i + " " + m_events[i].getLevel() + ":" + m_events[i].getMessage());
            }
        }

        public void close() {
            s_calls.addElement("close");
        }
    }
}
