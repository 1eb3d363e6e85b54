package oracle.bm.util.ui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * An icon combining multiple Icons into one ImageIcon.
 * Each Icon will be painted one after the other in the order they were supplied
 * at creation time.
 */
public final class MultipleImageIcon extends ImageIcon
{
  private Collection m_icons;
  /**
   * Stay -1 until computed. An empty collection leaves them at -1, and BufferedImage rejects a
   * size that is not positive.
   */
  private int m_width = -1;
  private int m_height = -1;

  /**
   * Creates an icon made of two ImageIcon
   * @param firstIcon first icon to be painted
   * @param secondIcon second icon to be painted above the first one
   */
  public MultipleImageIcon(Icon firstIcon, Icon secondIcon)
  {
    super();
    m_icons = new ArrayList();
    m_icons.add(firstIcon);
    m_icons.add(secondIcon);
    createImage();
  }

  /**
   * Creates an icon made of multiple icons
   * @param icons collection of icons to be painted in order
   */
  public MultipleImageIcon(Collection icons)
  {
    super();
    // The collection is kept, not copied, and is read only while the image is built.
    m_icons = icons;
    createImage();
  }

  private void createImage()
  {
    calculateWidthAndHeight();
    BufferedImage image
        = new BufferedImage(m_width, m_height, BufferedImage.TYPE_INT_ARGB);
    paintIntoImage(image.createGraphics(), 0, 0);
    this.setImage(image);
  }
  
  /**
   * The image is as wide as the widest icon and as tall as the tallest; for example, 16x16 and
   * 8x24 give 16x24.
   */
  private void calculateWidthAndHeight()
  {
    Iterator icons = m_icons.iterator();
    while (icons.hasNext())
    {
      Icon icon = (Icon)icons.next();
      if (icon.getIconWidth() > m_width)
      {
        m_width = icon.getIconWidth();
      }
      if (icon.getIconHeight() > m_height)
      {
        m_height = icon.getIconHeight();
      }
    }
  }

  private void paintIntoImage(Graphics gfx, int x, int y)
  {
    Iterator icons = m_icons.iterator();
    while (icons.hasNext())
    {
      Icon icon = (Icon)icons.next();
      // Every icon is drawn at the top left corner, with later ones over earlier ones.
      icon.paintIcon(null, gfx, x, y);
    }
  }

}
