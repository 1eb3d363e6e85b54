/*
 * Drives CursorHandler.setCursor through the handler class named in a system property and checks
 * which cursor ends up on a panel for each code. RecordingHandler keeps the last code in a static
 * field so the test can see that the named class was used. The inherited AWT handler picks the
 * cursor itself. Custom codes map to standard resize, text or drag cursors, and codes the handler
 * does not map give the default cursor.
 */
package oracle.bm.util.cursor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.dnd.DragSource;

import javax.swing.JPanel;

import org.junit.Test;

public class CursorHandlerTest
{
    /**
     * The handler named by the system property: it records the code and sets the cursor as the
     * default handler does.
     */
    public static class RecordingHandler extends AWTCursorHandler
    {
        /**
         * Static because CursorHandler, not the test, creates the handler instance; it is read
         * back after a call.
         */
        static int s_lastCode;

        public void setCursor(Component comp, int cursorCode, boolean addSwing)
        {
            s_lastCode = cursorCode;
            super.setCursor(comp, cursorCode, addSwing);
        }
    }

    @Test
    public void setsCursorsByCodeThroughTheHandlerNamedByTheProperty()
    {
        // Set before the first setCursor call, because the test relies on this class being the one
        // CursorHandler uses.
        System.setProperty(CursorHandler.s_CLASS_PROPERTY, RecordingHandler.class.getName());
        JPanel c = new JPanel();

        CursorHandler.setCursor(c, CursorConstants.s_GRAB_NORTH_CURSOR, false);
        assertEquals(Cursor.N_RESIZE_CURSOR, c.getCursor().getType());
        assertEquals(CursorConstants.s_GRAB_NORTH_CURSOR, RecordingHandler.s_lastCode);
        CursorHandler.setCursor(c, CursorConstants.s_DROP_DOWN_CURSOR, false);
        assertEquals(Cursor.TEXT_CURSOR, c.getCursor().getType());
        CursorHandler.setCursor(c, CursorConstants.s_COPY_CURSOR, false);
        assertSame(DragSource.DefaultCopyDrop, c.getCursor());
        // A standard AWT code passed directly still gives the default cursor, so only the
        // handler's own codes are translated.
        CursorHandler.setCursor(c, Cursor.CROSSHAIR_CURSOR, false);
        assertEquals(Cursor.DEFAULT_CURSOR, c.getCursor().getType());
        CursorHandler.setCursor(c, 999, false);
        assertEquals(Cursor.DEFAULT_CURSOR, c.getCursor().getType());

        CursorHandler.setCursor(c, -222, false);
        // A best size of width 0 means the toolkit cannot make custom cursors, so the default
        // cursor is expected instead.
        if (Toolkit.getDefaultToolkit().getBestCursorSize(32, 32).width != 0)
        {
            assertEquals(Cursor.CUSTOM_CURSOR, c.getCursor().getType());
            assertEquals("Drop Down Cursor", c.getCursor().getName());
        }
        else
        {
            assertEquals(Cursor.DEFAULT_CURSOR, c.getCursor().getType());
        }

        // A failing handler is caught and printed, never thrown to the caller.
        CursorHandler.setCursor(null, CursorConstants.s_WAIT_CURSOR, false);
    }
}
