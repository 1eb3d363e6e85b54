/*
 * Describes one group of a property page: its components, their constraints read by the same
 * index, an optional layout manager and a titled border.
 */
package oracle.bm.dialog.propertylayout;

import java.awt.Component;
import java.awt.LayoutManager;

public interface PropertyComponentGroup {
	public LayoutManager getLayoutManager();

	public boolean isBorderVisible( );
	public String  getGroupTitle( );
	public PropertyPageLayoutConstraints getGroupConstraints( );

	public PropertyComponentGroupLayoutConstraints[] getComponentConstraints( );
	public Component[] getComponents( );
}
