package oracle.bm.dialog.propertylayout;

import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import oracle.bm.util.ResourcePicker;

/**
 * Stacks control groups, each in its own sub-panel, using PropertyPageLayout. Radio groups add a
 * button before each group's sub-panel.
 */
public class PropertyDialogPanel extends JPanel {
	protected Vector m_panels;
	protected Hashtable m_radioButtons;
	protected PropertyPageLayoutConstraints m_radioConstraints;

	/**
	 * 	Construct the panel.
	 *
	 *	@param	title	dialog title
	 */
	public PropertyDialogPanel (String title, ResourcePicker r) {
		super();
		setLayout (new PropertyPageLayout());
		m_panels= new Vector();
		m_radioButtons = new Hashtable();
		m_radioConstraints = new PropertyPageLayoutConstraints();
		// All radio buttons share this one constraints object, flagged to stay vertically with the
		// next item, which is the group sub-panel added after it.
		m_radioConstraints.setKeptWithNextVertical (true);
	}

	//
	// Protected Method: protected void addControlGroup( PropertyComponentGroup g, boolean isInRadioGroup )
	//		This method is similar to addControlGroup() but adds an additional boolean that allows
	//	the caller to specify that the group should be indented.
	//

	protected void addControlGroup (PropertyComponentGroup g, boolean isInRadioGroup) {
		JPanel p = new JPanel();
		m_panels.addElement (p);

		// Construct the "standards" of constraints for the group
		PropertyComponentGroupLayoutConstraints next = new PropertyComponentGroupLayoutConstraints( true );
		PropertyComponentGroupLayoutConstraints normal = new PropertyComponentGroupLayoutConstraints();
		PropertyComponentGroupLayoutConstraints nextIndented = new PropertyComponentGroupLayoutConstraints( true );
		nextIndented.setIndented( true );
		PropertyComponentGroupLayoutConstraints normalIndented = new PropertyComponentGroupLayoutConstraints();
		normalIndented.setIndented( true );

		// If the group has a layout manager use it, otherwise just use a layout manager that
		// works.
		p.setLayout(( g.getLayoutManager( )==null ) ? new PropertyComponentGroupLayout() : g.getLayoutManager( ));

		// Loop through the components and add them to our panel, providing layout constraints
		// where appropriate.
		for ( int i=0; i<g.getComponents().length; i++ ) {
			// Constraints apply only under PropertyComponentGroupLayout. With the group's own
			// layout manager, components are added with null.
			PropertyComponentGroupLayoutConstraints layoutC = null;

			if ( p.getLayout() instanceof PropertyComponentGroupLayout ) {
				// A missing constraint keeps the component on the row of a following button, and
				// otherwise ends the row. Inside a radio group both defaults are indented.
				// Supplied constraints are used as they are, without indentation.
				if ( g.getComponentConstraints()[ i ]==null ) {
					// We have a missing constraint, decisions to be made
					if ( i<g.getComponents().length-1 ) {
						// Keep the component on the same row as a following button
						if ( g.getComponents()[ i+1 ] instanceof JButton )
							layoutC = (isInRadioGroup) ? nextIndented : next;
						else
							layoutC = (isInRadioGroup) ? normalIndented : normal;
					} else {
						// Last component, nothing to keep with
						layoutC = (isInRadioGroup) ? normalIndented : normal;
					}
				} else {
					// We have a constraint for a component, can add it directly
					layoutC = g.getComponentConstraints()[ i ];
				}
			}

			p.add( g.getComponents()[ i ], layoutC );
		}

		// Create a border for the components using the specifications in the group
		// interface.
		createBorderForGroup( g, p );

		// Add the panel to ourselves
		add( p, new PropertyPageLayoutConstraints( ) );
	}

	//
	// Public Method: public void addControlGroup( PropertyComponentGroup g )
	//		This method adds a control group to the dialog panel.  This control group should be a
	//	reasonable series of other components.  The individual components will be added to a JPanel
	//	using the group's layout manager, or a PropertyComponentGroupLayout if it has none.  The
	//	specified border will be applied to this sub-panel.
	//		The sub-panel will then be added to the top-level panel (us).
	//

	public void addControlGroup (PropertyComponentGroup g) {
		addControlGroup (g, false);
	}

	//
	// Public Method: public void addRadioGroup( PropertyRadioGroup g )
	//		This method adds a set of groups, each preceded by a radio button
	//	carrying the group's name.  The buttons are not indented and the
	//	enclosed groups are indented by a fixed size.  One button of the set
	//	is selected at a time.
	//

	public void addRadioGroup (PropertyRadioGroup g) {
		// For each group, create a radio button followed by its components
		Enumeration groupNames = g.getGroupNames();
		ButtonGroup buttons = new ButtonGroup();

		while( groupNames.hasMoreElements()) {
			String groupName = (String) groupNames.nextElement();
			JRadioButton b = new JRadioButton( groupName );

			// Buttons are keyed by group name, so a repeated name replaces the earlier button in
			// the map and listeners reach only the last one.
			m_radioButtons.put( groupName, b );
			buttons.add( b );
			add( b, m_radioConstraints );

			// Add the control group of components
			PropertyComponentGroup group = g.getGroup( groupName );

			addControlGroup( group, true );
		}
	}

	public void addRadioListener( String group, ActionListener a ) {
		// Throws NullPointerException if no radio group of that name was added.
		JRadioButton b = (JRadioButton)m_radioButtons.get( group );

		b.addActionListener( a );
	}

	public void removeRadioListener( String group, ActionListener a ) {
		JRadioButton b = (JRadioButton)m_radioButtons.get( group );

		b.removeActionListener( a );
	}

	public static void main( String[] args ) {
		JFrame f = new JFrame();
		PropertyDialogPanel p = new PropertyDialogPanel("bvlah", null);

		f.getContentPane().add( p );

		for ( int i=0; i<10; i++ ) {
			p.addControlGroup( new GOne( ));
		}

		PropertyRadioGroup g = new PropertyRadioGroup();

		for ( int i=0; i<3; i++ ) {
			g.addGroup( "Group"+i, new GOne() );
		}

		p.addRadioGroup( g );

		f.pack();
		f.setVisible( true );
	}

	protected void createBorderForGroup( PropertyComponentGroup g, JPanel p ) {
		if ( g.isBorderVisible( )) {
			p.setBorder( BorderFactory.createTitledBorder( g.getGroupTitle( )));
		}
	}
}
