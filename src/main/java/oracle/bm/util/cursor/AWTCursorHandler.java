/*
 * Sets a component's cursor with plain AWT by mapping an integer code to a java.awt.Cursor. Most
 * standard Cursor codes map to the same predefined cursor. Package codes reuse predefined cursors
 * or the drag-and-drop cursors from DragSource, and code -222 uses a custom image cursor that is
 * built once and cached in a static field. Any branch that does not pick a Cursor object leaves a
 * type, which is turned into a predefined cursor at the end.
 */
package oracle.bm.util.cursor;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.dnd.DragSource;

import oracle.bm.util.ResourcePicker;
import oracle.javatools.util.BundleLoader;

/**
 * Package-private; CursorHandler creates it as the fallback setter when no other class is named or
 * when loading the named one fails.
 */
class AWTCursorHandler implements CursorConstants, CursorHandler.CursorSetter {
   /*
    * Custom cursor for the drop down cursor code, created on first use
    */
   private static Cursor s_CUSTOM_DROP_DOWN_CURSOR = null;
   
	/**
	 * addSwing is not read here. Java requires every case label below to be a distinct constant,
	 * so no package code can equal a Cursor code handled here, -4 or -222.
	 */
	public void setCursor(Component comp, int cursorCode, boolean addSwing) {
	   int cursorType = Cursor.DEFAULT_CURSOR;
		Cursor c = null;
		switch (cursorCode) {
		// The crosshair code is not kept; it yields the default arrow.
		case Cursor.CROSSHAIR_CURSOR:
			cursorType = Cursor.DEFAULT_CURSOR;
			break;
		case Cursor.E_RESIZE_CURSOR:
			cursorType = Cursor.E_RESIZE_CURSOR;
			break;
		case Cursor.HAND_CURSOR:
			cursorType = Cursor.HAND_CURSOR;
			break;
		case Cursor.MOVE_CURSOR:
			cursorType = Cursor.MOVE_CURSOR;
			break;
		case Cursor.N_RESIZE_CURSOR:
			cursorType = Cursor.N_RESIZE_CURSOR;
			break;
	   case Cursor.NE_RESIZE_CURSOR:
	      cursorType = Cursor.NE_RESIZE_CURSOR;
	      break;
		case Cursor.NW_RESIZE_CURSOR:
			cursorType = Cursor.NW_RESIZE_CURSOR;
			break;
		case Cursor.S_RESIZE_CURSOR:
			cursorType = Cursor.S_RESIZE_CURSOR;
			break;
		case Cursor.SE_RESIZE_CURSOR:
			cursorType = Cursor.SE_RESIZE_CURSOR;
			break;
		case Cursor.SW_RESIZE_CURSOR:
		    cursorType = Cursor.SW_RESIZE_CURSOR;
			break;
		case Cursor.TEXT_CURSOR:
		   cursorType = Cursor.TEXT_CURSOR;
		   break;
		case Cursor.W_RESIZE_CURSOR:
		   cursorType = Cursor.W_RESIZE_CURSOR;
		   break;
		case Cursor.WAIT_CURSOR:
		   cursorType = Cursor.WAIT_CURSOR;
		   break;
		// Negative codes belong to this package; the drop-down and snap codes reuse the text and
		// hand cursors.
		case s_DROP_DOWN_CURSOR:
		   cursorType = Cursor.TEXT_CURSOR;
		   break;
		case s_GRAB_WARP_POINT_SNAP_CURSOR:
		   cursorType = Cursor.HAND_CURSOR;
		   break;
      case s_DENIED_CURSOR:
         c = DragSource.DefaultCopyNoDrop;
         break;
      case s_COPY_CURSOR:
         c = DragSource.DefaultCopyDrop;
         break;
      case s_MOVE_CURSOR:
         c = DragSource.DefaultMoveDrop;
         break;
      case -4:
         c = DragSource.DefaultLinkDrop;
         break;
      // Example: if the toolkit reports 0x0 as its best size for 32x32, no image is loaded and the
      // default cursor is used. Otherwise the first call builds the image cursor with its hotspot
      // at (0, 0).
      case -222:
      {
         // Note: AWT is missing a basic cursor so I use an icon
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         Dimension bestSize = toolkit.getBestCursorSize(32, 32);

         if ((bestSize.width != 0) && (bestSize.height != 0)) //custom cursor sizes supported
         {
            // Built at most once and shared by all components. If building fails, the default
            // cursor is cached here instead, so later calls do not retry.
            if (s_CUSTOM_DROP_DOWN_CURSOR == null)
            {
               try {
                  // The bundle string only names the cursor for accessibility. A missing bundle or
                  // key ends in the catch below.
                  ResourcePicker picker =
                     new ResourcePicker(BundleLoader.getBundle("oracle.bm.util.res.DefaultResource"));
                  s_CUSTOM_DROP_DOWN_CURSOR =
                     toolkit.createCustomCursor(toolkit.createImage(customDropCursorURL),
                                                new Point(0, 0), picker.getString("Drop_Down_Cursor"));
               }
               catch (Exception e) {
                   s_CUSTOM_DROP_DOWN_CURSOR =
                      Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
               }
            }
            c = s_CUSTOM_DROP_DOWN_CURSOR;
         }
         else //use default cursor instead
         {
            cursorType =  Cursor.DEFAULT_CURSOR;
         }
         break;
      }
      default:
         cursorType =  Cursor.DEFAULT_CURSOR;
         break;
		}
      // Only the drag and custom branches set c; every other path leaves it null and uses
      // cursorType.
      if (c == null) {
         c = Cursor.getPredefinedCursor(cursorType);
      }
      comp.setCursor(c);
	}
}
