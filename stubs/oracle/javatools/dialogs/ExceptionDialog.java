// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.javatools.dialogs;

import java.awt.Component;

public class ExceptionDialog
{
    /**
     * Reports the exception on System.err; parent is where a dialog would be shown.
     */
    public static void showExceptionDialog(Component parent, Throwable t)
    {
        t.printStackTrace();
    }
}
