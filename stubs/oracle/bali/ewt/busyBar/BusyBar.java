// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.bali.ewt.busyBar;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * A bar that animates between start() and stop(). Both may be called from any thread.
 */
public class BusyBar extends JProgressBar
{
    public void start()
    {
        setAnimated(true);
    }

    public void stop()
    {
        setAnimated(false);
    }

    private void setAnimated(final boolean animated)
    {
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setIndeterminate(animated);
            }
        });
    }
}
