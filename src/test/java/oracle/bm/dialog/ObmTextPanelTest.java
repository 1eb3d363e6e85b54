/*
 * Checks that dialog panels fill their components from the oracle.bm.dialog.res.DialogResource
 * bundle through a ResourcePicker, keyed by the page name given to the constructor. ObmTextPanel
 * puts a page's message into its text area. ObmDialogPanel gives components found by name, even
 * inside nested panels, their text, tooltip and mnemonic. Both are filled by the time the
 * constructor returns, after initPanel has added the components.
 */
package oracle.bm.dialog;

import static org.junit.Assert.*;

import java.awt.FlowLayout;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import oracle.bm.util.ResourcePicker;

import org.junit.Test;

public class ObmTextPanelTest
{
    private static ResourcePicker picker(Locale locale)
    {
        // The locale picks the bundle variant, and standard ResourceBundle parent lookup supplies
        // keys a variant lacks; the Japanese Finish check below depends on that.
        return new ResourcePicker(ResourceBundle.getBundle("oracle.bm.dialog.res.DialogResource", locale));
    }

    private static String message(ObmTextPanel p)
    {
        // Takes child 0 to be the panel's text area; if the children were in another order, this
        // cast would fail.
        return ((JTextArea) p.getComponent(0)).getText();
    }

    @Test
    public void fillsTheFinishPageFromTheBundle()
    {
        assertEquals("\nThis is the last page of the wizard",
                     message(new ObmTextPanel("Finish", picker(Locale.ENGLISH))));
        // The Japanese bundle has no Finish page, so its text comes from the default bundle.
        assertEquals("\nThis is the last page of the wizard",
                     message(new ObmTextPanel("Finish", picker(Locale.JAPANESE))));
        // A null picker and a page name with no entry both give an empty message rather than an
        // exception.
        assertEquals("", message(new ObmTextPanel("Finish", null)));
        assertEquals("", message(new ObmTextPanel("Nowhere", picker(Locale.ENGLISH))));
    }

    @Test
    public void fillsNamedComponentsInNestedPanelsByTextTooltipAndMnemonic()
    {
        final JButton button = new JButton();
        final JLabel label = new JLabel("unchanged");
        button.setName("WibbleButton");
        label.setName("Comment");
        ObmDialogPanel test = new ObmDialogPanel("Test", new FlowLayout(), picker(Locale.ENGLISH))
        {
            protected void initPanel()
            {
                JPanel inner = new JPanel();
                inner.add(button);
                inner.add(label);
                add(inner);
            }
        };
        // The button named WibbleButton takes all three values from the entries for page Test, and
        // the label named Comment finds no text there, so it keeps its own.
        assertEquals("Wibble for sausages", button.getText());
        assertEquals("Wibble. This is a tooltip test", button.getToolTipText());
        assertEquals('W', button.getMnemonic());
        assertEquals("unchanged", label.getText());

        // The same label, added under page Kohonen with the Japanese picker, now takes its text
        // from that bundle.
        new ObmDialogPanel("Kohonen", new FlowLayout(), picker(Locale.JAPANESE))
        {
            protected void initPanel()
            {
                add(label);
            }
        };
        assertEquals("\u30d7\u30ed\u30bb\u30b9:", label.getText());
    }
}
