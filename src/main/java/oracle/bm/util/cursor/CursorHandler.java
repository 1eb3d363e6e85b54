package oracle.bm.util.cursor;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;

/**
 * Static entry point that picks one CursorSetter on first use and routes every setCursor call
 * through it.
 */
public abstract class CursorHandler implements CursorConstants {

  /**
   * The System property hook for overriding the default cursor handling class used. Any
   * class used must implement {@link CursorSetter}.
   * A default implementation is provided, as well as
   * a Windows-specific implementation used with the matching toolkit.
   */
  public static final String s_CLASS_PROPERTY =
    "oracle.bm.util.cursor.CursorHandler";

  public static final String s_WIN32_CLASS =
    "oracle.bm.util.cursor.win32.Win32CursorHandler";

  public static final String s_TOOLKIT_ENDBIT = "WObmToolkit";

  /**
   * The private handler in charge setting the cursor.
   */
  private static CursorSetter s_handlerInstance = null;

  /**
   * private method to properly set the handler, after
   * appropriate tests for existing handlers. If none exist,
   * the default handler this class expects is used.
   */
  private static void initInstance() {
    // The handler is chosen only once, so later changes to the property or the toolkit are
    // ignored.
    if (s_handlerInstance != null)
    {
      return;
    }
    try
    {
      String className = System.getProperty(s_CLASS_PROPERTY);
      // The system property wins. The Win32 handler is picked only when the property is unset and
      // the toolkit class name ends with WObmToolkit.
      if(null == className && Toolkit.getDefaultToolkit().getClass().getName().endsWith(s_TOOLKIT_ENDBIT))
      {
        className = s_WIN32_CLASS;
      }

      // The named class needs a public no-argument constructor. A missing class, or one that is
      // not a CursorSetter, is caught below.
      if(null != className)
      {
        // If we got here, we have a given handler class. The class will
        // be loaded via reflection and instantiated.
        // An exception will be thrown if it does not implement CursorSetter
        s_handlerInstance = (CursorSetter)Class.forName(className).newInstance();
      }
    } catch (Exception e)
    {
      e.printStackTrace();
      // exception on the handler. Properly use the default handler
      // and hope for the best.

    } finally {
      // Runs even after a failed load, so s_handlerInstance is never null once initInstance
      // returns.
      if (s_handlerInstance == null) {
        s_handlerInstance = new AWTCursorHandler();
      }
    }
  }

  public static void setCursor(Component comp, int type, boolean addSwing) {
    if (s_handlerInstance == null) {
      initInstance();
    }

    // Every Throwable from the handler is printed and swallowed, so a cursor failure never reaches
    // the caller.
    try {
      s_handlerInstance.setCursor(comp,type,addSwing);
    } catch (Throwable e)
    {
      e.printStackTrace();
    }

  }

  /**
   * The interface that the handler must satisfy to set the Cursor.
   */
  public interface CursorSetter {
    /**
     * Simple method for setting the cursor. and handler must implement this
     * @param comp Component to set the cursor on.
     * @param type the cursor type. See {@link CursorConstants} for the
     * types available.
     * @param addSwing hint passed on to the handler
     */
    public void setCursor(Component comp, int type, boolean addSwing);
  }

  public static void main(String[] args) throws Exception {
    Frame f = new Frame();
    f.setBounds(100, 100, 300, 300);
    f.setVisible(true);


    // codes[i] is printed with names[i], so both arrays must stay the same length, 20 entries
    // each.
    int[] codes = { s_DEFAULT_CURSOR, s_CREATE_CURSOR, s_DENIED_CURSOR, s_HELP_CURSOR,
    s_WAIT_CURSOR, s_GRAB_MOVE_CURSOR, s_GRAB_NORTH_CURSOR, s_GRAB_SOUTH_CURSOR,
    s_GRAB_NORTH_WEST_CURSOR, s_GRAB_NORTH_EAST_CURSOR, s_GRAB_SOUTH_WEST_CURSOR, s_GRAB_SOUTH_EAST_CURSOR,
    s_GRAB_WEST_CURSOR, s_GRAB_EAST_CURSOR, s_GRAB_WARP_POINT_CURSOR, s_GRAB_WARP_POINT_SNAP_CURSOR,
    s_TEXT_CURSOR, s_DROP_DOWN_CURSOR, s_COPY_CURSOR, s_MOVE_CURSOR };

    String[] names = { "s_DEFAULT_CURSOR", "s_CREATE_CURSOR", "s_DENIED_CURSOR", "s_HELP_CURSOR",
    "s_WAIT_CURSOR", "s_GRAB_MOVE_CURSOR", "s_GRAB_NORTH_CURSOR", "s_GRAB_SOUTH_CURSOR",
    "s_GRAB_NORTH_WEST_CURSOR", "s_GRAB_NORTH_EAST_CURSOR","s_GRAB_SOUTH_WEST_CURSOR", "s_GRAB_SOUTH_EAST_CURSOR", 
    "s_GRAB_WEST_CURSOR", "s_GRAB_EAST_CURSOR", "s_GRAB_WARP_POINT_CURSOR", "s_GRAB_WARP_POINT_SNAP_CURSOR",
    "s_TEXT_CURSOR", "s_DROP_DOWN_CURSOR", "s_COPY_CURSOR", "s_MOVE_CURSOR" };


    for (int i=0; i < codes.length; i++) {
      // Two-second pause so each cursor can be seen before the next one.
      Thread.sleep(2000);
      System.out.println("Trying " + codes[i] + " name " + names[i]);
      CursorHandler.setCursor(f, codes[i], false);
    }
  }

}
