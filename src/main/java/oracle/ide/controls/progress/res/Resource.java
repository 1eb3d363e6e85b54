/*
 * Supplies the Cancel and Close button texts for the plain and the stepped progress dialogs as a
 * list resource bundle, keyed by dialog and button.
 */
package oracle.ide.controls.progress.res;

import java.util.ListResourceBundle;

/**
 * English button labels of the progress dialogs.
 */
public class Resource extends ListResourceBundle {
  public Object[][] getContents() { return contents; }
  static final Object[][] contents = {
    {"ProgressDialog.Cancel", "Cancel"},
    {"SteppedProgressDialog.Cancel", "Cancel"},
    {"SteppedProgressDialog.Close", "Close"}
  };
}
