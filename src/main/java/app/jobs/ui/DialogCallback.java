/*
 * Callback that an implementer uses to react when a dialog is dismissed.
 */
package app.jobs.ui;

public interface DialogCallback {
    void onDismiss();
}
