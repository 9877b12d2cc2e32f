/*
 * Single-method callback that a caller invokes when confirmation is given.
 */
package app.account.ui;

public interface DeleteConfirmListener {
    void onConfirm();
}
