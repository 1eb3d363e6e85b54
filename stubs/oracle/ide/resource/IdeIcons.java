// Stand-in for the IDE host's class of the same name: the host is not rebuilt here.
package oracle.ide.resource;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IdeIcons
{
    /**
     * A blank 16x16 icon, whatever the id.
     */
    public static Icon getIcon(int id)
    {
        return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    }
}
