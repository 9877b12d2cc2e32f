/*
 * Callback contract reporting that an account action succeeded, failed or was cancelled.
 */
package app.account.ui;

public interface AccountActionsListener {
    void onSuccess();
    void onFailure();
    void onCancel();
}
