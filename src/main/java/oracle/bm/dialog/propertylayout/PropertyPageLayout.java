package oracle.bm.dialog.propertylayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

/**
 * Stacks the items of a property page top to bottom in the order added, each at its preferred
 * height and as wide as the parent less its insets. Items are DEFAULT_SPACING apart, except that an
 * item kept with next vertically sits directly on the next one.
 */
public class PropertyPageLayout
	implements LayoutManager2
{
	protected Hashtable	m_constraints;

	public PropertyPageLayout ()
	{
		m_constraints = new Hashtable();
	}

	public void addLayoutComponent (String name, Component c)
	{
	}

	public void addLayoutComponent (Component c, Object constraints)
	{
		if (constraints instanceof PropertyPageLayoutConstraints)
		{
			m_constraints.put (c, constraints);
		}
	}

	public void removeLayoutComponent (Component c)
	{
		m_constraints.remove (c);
	}

	/**
	 * The space below item i: none when it is kept with the next item vertically or is the last.
	 */
	protected int spacingAfter (Container parent, int i)
	{
		PropertyPageLayoutConstraints constraints =
			(PropertyPageLayoutConstraints) m_constraints.get (parent.getComponent (i));

		if ((i == parent.getComponentCount() - 1) ||
			((constraints != null) && constraints.isKeptWithNextVertical()))
		{
			return 0;
		}
		return PropertyComponentGroupLayout.DEFAULT_SPACING;
	}

	public void layoutContainer (Container parent)
	{
		Insets	insets	= parent.getInsets();
		int		width	= parent.getSize().width - insets.left - insets.right;
		int		y		= insets.top;

		for (int i = 0; i < parent.getComponentCount(); ++i)
		{
			Component c = parent.getComponent (i);
			int height = c.getPreferredSize().height;

			c.setBounds (insets.left, y, width, height);
			y += height + spacingAfter (parent, i);
		}
	}

	public Dimension preferredLayoutSize (Container parent)
	{
		Insets	insets	= parent.getInsets();
		int		width	= 0;
		int		height	= 0;

		for (int i = 0; i < parent.getComponentCount(); ++i)
		{
			Dimension d = parent.getComponent (i).getPreferredSize();

			width = Math.max (width, d.width);
			height += d.height + spacingAfter (parent, i);
		}

		return new Dimension (width + insets.left + insets.right,
							  height + insets.top + insets.bottom);
	}

	public Dimension minimumLayoutSize (Container parent)
	{
		return preferredLayoutSize (parent);
	}

	public Dimension maximumLayoutSize (Container target)
	{
		return preferredLayoutSize (target);
	}

	public float getLayoutAlignmentX (Container target)
	{
		return 0.5f;
	}

	public float getLayoutAlignmentY (Container target)
	{
		return 0.5f;
	}

	public void invalidateLayout (Container target)
	{
	}
}
