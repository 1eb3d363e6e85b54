import java.awt.BorderLayout;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;

import oracle.bm.dialog.ObmTextPanel;
import oracle.bm.dialog.extension.ExtensionPageLoader;
import oracle.bm.util.ResourcePicker;
import oracle.bm.util.ui.LOVButton;

/**
 * Does the host's part: starts the extension page loader as the IDE starts an Addin, then shows the
 * "Finish" page filled from the dialog bundle, with a list-of-values button below it.
 */
public class LibraryExample
{
    public static void main(String[] args)
    {
        new ExtensionPageLoader().initialize();

        ResourcePicker picker =
            new ResourcePicker(ResourceBundle.getBundle("oracle.bm.dialog.res.DialogResource"));
        JPanel buttons = new JPanel();
        buttons.add(new LOVButton());

        JFrame frame = new JFrame(picker.getString("Finish.title"));
        frame.getContentPane().add(new ObmTextPanel("Finish", picker), BorderLayout.CENTER);
        frame.getContentPane().add(buttons, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
