/*
 * Holds the integer cursor codes and the URL of one GIF image that is resolved beside this
 * interface.
 */
package oracle.bm.util.cursor;

import java.net.URL;

/**
 * Cursor codes handed to CursorHandler.setCursor, and the image of the custom drop down cursor.
 */
public interface CursorConstants {
  /**
   * Class.getResource resolves the name against this interface's package, and the field is null
   * when no such file is on the class path.
   */
  public static final URL customDropCursorURL =
    CursorConstants.class.getResource("dropDownCursor.gif");

  /**
   * All twenty codes differ from one another, so a code can be tested with == or a switch; some of
   * them are negative.
   */
  public static final int s_DEFAULT_CURSOR = 0;
  public static final int s_CREATE_CURSOR = 1;
  public static final int s_DENIED_CURSOR = -1;
  public static final int s_HELP_CURSOR = -5;
  public static final int s_WAIT_CURSOR = 3;
  public static final int s_GRAB_MOVE_CURSOR = 13;
  public static final int s_GRAB_NORTH_CURSOR = 8;
  public static final int s_GRAB_SOUTH_CURSOR = 9;
  public static final int s_GRAB_NORTH_WEST_CURSOR = 6;
  public static final int s_GRAB_NORTH_EAST_CURSOR = 7;
  public static final int s_GRAB_SOUTH_WEST_CURSOR = 4;
  public static final int s_GRAB_SOUTH_EAST_CURSOR = 5;
  public static final int s_GRAB_WEST_CURSOR = 10;
  public static final int s_GRAB_EAST_CURSOR = 11;
  public static final int s_GRAB_WARP_POINT_CURSOR = 12;
  public static final int s_GRAB_WARP_POINT_SNAP_CURSOR = -16;
  public static final int s_TEXT_CURSOR = 2;
  public static final int s_DROP_DOWN_CURSOR = -21;
  public static final int s_COPY_CURSOR = -2;
  public static final int s_MOVE_CURSOR = -3;
}
