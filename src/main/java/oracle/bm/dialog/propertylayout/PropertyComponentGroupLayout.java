/*
 * Lays out components in rows, top to bottom in the order they were added; a component ends its
 * row unless its constraints keep it with the next one. Adding components tracks the widest row of
 * preferred widths, at least MINIMUM_FIELDWIDTH, and both layoutContainer and preferredLayoutSize
 * give every text field and HackFixComboBox that width. Both passes apply the same width rules to
 * m_items, so a change to one should be mirrored in the other.
 */
package oracle.bm.dialog.propertylayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.bm.util.ui.HackFixComboBox;

public class PropertyComponentGroupLayout
	implements LayoutManager2
{
	public static final int	DEFAULT_SPACING = 5;
	public static final int	MINIMUM_FIELDWIDTH = 275;
	public static final int	INDENT_SIZE = 10;

	/**
	 * Insertion order is both the row order and the order of components within a row.
	 */
	protected Vector		m_items;
	/**
	 * Components added with null constraints have no entry here and always end their row.
	 */
	protected Hashtable	m_constraints;
	/**
	 * Width given to text fields and combo boxes; it starts at MINIMUM_FIELDWIDTH and grows as
	 * wider rows are added.
	 */
	protected int			m_max_width;
	protected int			m_running_width;
	protected int			m_spacing;

	public PropertyComponentGroupLayout ()
	{
		m_items = new Vector();
		m_constraints = new Hashtable();
		m_max_width = 0;
		m_running_width = 0;
		m_spacing = DEFAULT_SPACING;
		m_max_width = MINIMUM_FIELDWIDTH;
	}


	public void addLayoutComponent (String name, Component c)
	{
		addLayoutComponent (c, new PropertyComponentGroupLayoutConstraints ());
	}

	/**
	 * Widths are read when a component is added: a 40-wide label kept with a 300-wide field raises
	 * m_max_width from 275 to 340 when the field ends the row.
	 */
	public void addLayoutComponent (Component c, Object constraints)
	{
		m_items.addElement (c);
		if (constraints != null)
		{
			m_constraints.put (c, constraints);
			if (constraints instanceof PropertyComponentGroupLayoutConstraints)
			{
				PropertyComponentGroupLayoutConstraints c_constraints = (PropertyComponentGroupLayoutConstraints) constraints;

				m_running_width += c.getPreferredSize().width;

				if (!c_constraints.isKeptWithNext())
				{
					m_max_width = Math.max (m_max_width, m_running_width);
					m_running_width = 0;
				}
			}
		}
		else
		{
			// Null constraints end the open row without adding this component's width.
			m_max_width = Math.max (m_max_width, m_running_width);
			m_running_width = 0;
		}
	}


	public void layoutContainer (Container parent)
	{
		int			x	= 0;
		int			y	= 0;
		int			width	= 0;
		int			height	= 0;
		Component	c	= null;

		PropertyComponentGroupLayoutConstraints		constraints	= null;
		Insets		insets	= parent.getInsets();

		x = insets.left;
		y = insets.top;

		// The parent's width caps the field width and is stored back, so the lower value also
		// holds for later layouts and size queries.
		if (parent.getSize().width > 0)
		{
			m_max_width = Math.min (m_max_width, parent.getSize().width);
		}


		for (int i = 0; i < m_items.size(); ++i)
		{
			c = (Component) m_items.elementAt (i);
			constraints = (PropertyComponentGroupLayoutConstraints) m_constraints.get (c);

			if ((constraints != null) && (constraints.isIndented()) && (x == insets.left))
			{
				// An indented component that starts a row is placed at INDENT_SIZE from the
				// container edge, not from the left inset.
				x = INDENT_SIZE;
			}

			// Layout the actual component
			height = c.getPreferredSize().height;

			if ((c instanceof JTextField) || (c instanceof HackFixComboBox))
			{
				width = m_max_width;

				// A field kept with a following JButton gives up the button's width and one
				// spacing: with 275, an 80-wide button and spacing 5, the field is 190 wide and
				// the button starts 195 further right.
				if ((i < m_items.size() - 1) &&
					(m_items.elementAt (i + 1) instanceof JButton) &&
					(constraints != null) && (constraints.isKeptWithNext()))
				{
					JButton b = (JButton) m_items.elementAt (i + 1);

					width = width - b.getPreferredSize().width - m_spacing;
				}
			}
			else
			{
				width = c.getPreferredSize().width;
			}

			c.setBounds (x, y, width, height);

			// The step down uses this component's height, so the last component of a row sets the
			// row's step.
			if ((constraints == null) || (!constraints.isKeptWithNext()))
			{
				x = insets.left;	// There's no need to track this one...
				y	+= height + m_spacing;
			}
			else
			{
				x += width + m_spacing;
			}
		}
	}

	public Dimension minimumLayoutSize (Container parent)
	{
		return preferredLayoutSize (parent);
	}

	/**
	 * Width is the widest row plus horizontal insets; height sums each row's tallest component
	 * plus one spacing per row, plus vertical insets.
	 */
	public Dimension preferredLayoutSize (Container parent)
	{
		int column_width = 0;
		int total_height = 0;
		int width = 0;
		int height = 0;
		int current_column_width = 0;
		int current_row_height = 0;

		PropertyComponentGroupLayoutConstraints	constraints= null;
		Insets		insets= parent.getInsets();

		for (int i = 0; i < m_items.size(); ++i)
		{
			// Layout the actual component
			Component c = (Component) m_items.elementAt (i);
			constraints = (PropertyComponentGroupLayoutConstraints) m_constraints.get (c);

			height = c.getPreferredSize().height;

			// Row width here excludes the left inset, which the return adds back: with insets.left
			// of 2 the row starts at 8, ending up 10 from the edge.
			if ((constraints != null) && (constraints.isIndented()) && (current_column_width == 0))
			{
				// An indented row starts at INDENT_SIZE, as in layoutContainer.
				current_column_width = INDENT_SIZE - insets.left;
			}

			if ((c instanceof JTextField) || (c instanceof HackFixComboBox))
			{
				width = m_max_width;

				if ((i < m_items.size() - 1) &&
					(m_items.elementAt (i + 1) instanceof JButton) &&
					(constraints != null) && (constraints.isKeptWithNext()))
				{
					JButton b = (JButton) m_items.elementAt (i + 1);

					width = width - b.getPreferredSize().width - m_spacing;
				}
			}
			else
			{
				width = c.getPreferredSize().width;
			}

			current_column_width += width;
			current_row_height = Math.max (current_row_height, height);

			if ((constraints == null) || (!constraints.isKeptWithNext()))
			{
				total_height += current_row_height + m_spacing;
				current_row_height = 0;
				column_width = Math.max (column_width, current_column_width);
				current_column_width = 0;
			}
			else
			{
				// Spacing counts only between kept components, so a 190 field, a 5 gap and an 80
				// button make a 275 row.
				current_column_width += m_spacing;
			}
		}

		return new Dimension (column_width + insets.left + insets.right,
							  total_height + insets.top + insets.bottom);
	}

	public void removeLayoutComponent (Component c)
	{
	}

	public float getLayoutAlignmentX (Container target)
	{
		return 0.5f;
	}

	public float getLayoutAlignmentY (Container target)
	{
		return 0.5f;
	}

	/**
	 * reevaluateMaxWidth is empty here, so invalidating leaves m_max_width unchanged.
	 */
	public void invalidateLayout (Container target)
	{
		reevaluateMaxWidth();
	}

	public Dimension maximumLayoutSize (Container target)
	{
		return preferredLayoutSize (target);
	}

	protected void reevaluateMaxWidth()
	{
	}


	/**
	 * Demonstration frame: the Name field shares a row with Browse, and the four check boxes share
	 * one row.
	 */
	public static void main (String[] args)
	{
		JFrame frame = new JFrame();
		PropertyComponentGroupLayoutConstraints one = new PropertyComponentGroupLayoutConstraints (true);
		PropertyComponentGroupLayoutConstraints two = new PropertyComponentGroupLayoutConstraints ();

		frame.getContentPane().setLayout (new PropertyComponentGroupLayout ());
		frame.getContentPane().add (new JLabel ("Name"), two);
		frame.getContentPane().add (new JTextField(), one);
		frame.getContentPane().add (new JButton ("Browse"), two);
		frame.getContentPane().add (new JLabel ("Address"), two);
		frame.getContentPane().add (new JTextField(), two);
		frame.getContentPane().add (new JCheckBox ("Option 1"), one);
		frame.getContentPane().add (new JCheckBox ("Option 2"), one);
		frame.getContentPane().add (new JCheckBox ("Option 3"), one);
		frame.getContentPane().add (new JCheckBox ("Option 4"), two);
		frame.getContentPane().add (new JLabel ("Another Field"), two);
		frame.getContentPane().add (new JTextField(), two);

		frame.pack();
		frame.setVisible (true);
	}
}
