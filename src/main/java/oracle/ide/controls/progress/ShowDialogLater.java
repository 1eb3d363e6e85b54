/*
 * Runnable that carries the arguments of AbstractProgressDialog.showDialog, so the dialog is shown
 * whenever some thread or queue runs it; run passes them through unchanged.
 */
package oracle.ide.controls.progress;

import java.awt.Component;

final class ShowDialogLater implements Runnable {
    private final Component parent;
    private final String title;
    private final Object target;
    final AbstractProgressDialog dialog;

    public void run() {
        dialog.showDialog(parent, title, target);
    }

    public ShowDialogLater(AbstractProgressDialog dialog, Component parent, String title, Object target) {
        this.target = target;
        this.title = title;
        this.parent = parent;
        this.dialog = dialog;
    }
}
