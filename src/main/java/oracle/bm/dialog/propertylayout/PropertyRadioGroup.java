/*
 * Maps names to component groups and keeps the names in insertion order, which sets the order of
 * PropertyDialogPanel's radio buttons.
 */
package oracle.bm.dialog.propertylayout;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class PropertyRadioGroup {
	protected Hashtable m_groups;
	protected Vector m_orderedNames;

	public PropertyRadioGroup() {
		m_groups = new Hashtable();
		m_orderedNames = new Vector();
	}

	/**
	 * A repeated name is listed twice but keeps only its last group.
	 */
	public void addGroup( String name, PropertyComponentGroup group ) {
		m_orderedNames.addElement( name );

		m_groups.put( name, group );
	}

	public Enumeration getGroups() {
		return m_groups.elements();
	}

	public Enumeration getGroupNames() {
		return m_orderedNames.elements();
	}

	public PropertyComponentGroup getGroup( String name ) {
		return (PropertyComponentGroup)m_groups.get( name );
	}
}
