// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.log;

public class LogManager
{
    private static final LogManager s_logManager = new LogManager();
    private final MsgPage m_msgPage = new MsgPage();

    public static LogManager getLogManager()
    {
        return s_logManager;
    }

    public MsgPage getMsgPage()
    {
        return m_msgPage;
    }

    /**
     * The message log, written to System.out.
     */
    public static class MsgPage
    {
        public void log(String message)
        {
            System.out.println(message);
        }
    }
}
