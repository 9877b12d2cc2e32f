/*
 * Single-method callback that a caller invokes to signal a dismissal.
 */
package app.account.ui;

public interface DismissListener {
    void onDismiss();
}
