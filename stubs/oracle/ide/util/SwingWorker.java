// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.util;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own, then finished() on the event thread.
 */
public abstract class SwingWorker
{
    private Thread m_thread;
    private Object m_value;

    public abstract Object construct();

    public void finished()
    {
    }

    public void start()
    {
        m_thread = new Thread(new Runnable()
        {
            public void run()
            {
                m_value = construct();
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        finished();
                    }
                });
            }
        });
        m_thread.start();
    }

    public void interrupt()
    {
        m_thread.interrupt();
    }

    /**
     * Waits for construct() to return and answers its value, or null if this wait is interrupted.
     */
    public Object get()
    {
        try
        {
            m_thread.join();
            return m_value;
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
