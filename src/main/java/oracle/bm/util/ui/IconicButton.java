/*
 * Makes compact buttons with a 1-pixel margin and no focus ring, taking the icon directly, from an
 * Action, or by name from a resource bundle that also supplies the tooltip.
 */
package oracle.bm.util.ui;

import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import oracle.bm.util.ResourcePicker;
import oracle.javatools.util.BundleLoader;

/**
 * A little button with an icon
 */
public class IconicButton extends JButton
{
  public IconicButton()
  {
    super();
    init();
  }

  /**
   * This constructor skips init, so buttons built from an Action keep the default margin and focus
   * painting; the text is cleared so only the icon shows.
   */
  public IconicButton(final Action a)
  {
    super(a);
    this.setText(null);
  }

  public IconicButton(final Icon icon)
  {
    this();
    this.setIcon(icon);
  }

  public IconicButton(
      final String bundleName, final String iconName, final String tooltipKey)
  {
    this();
    final ResourcePicker picker = new ResourcePicker(BundleLoader
      .getBundle(bundleName));
    ImageIcon icon = picker.getImageResource(iconName);
    setToolTipText(picker.getString(tooltipKey));
    setIcon(icon);
  }

  private void init()
  {
    this.setFocusPainted(false);
    this.setMargin(new Insets(1, 1, 1, 1));
  }

  public Point getToolTipLocation(MouseEvent event)
  {
    // The tooltip appears two button heights above the top-left corner, for example 40 pixels up
    // for a 20-pixel button.
    return new Point(0, -(getHeight()*2));
  }
}
