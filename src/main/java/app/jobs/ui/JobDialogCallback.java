/*
 * Reports whether a job dialog was confirmed or dismissed.
 */
package app.jobs.ui;

public interface JobDialogCallback {
    public void onConfirm();
    public void onDismiss();
}
