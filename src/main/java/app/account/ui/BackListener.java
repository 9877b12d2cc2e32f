/*
 * Single-method callback that a caller invokes to signal a back action.
 */
package app.account.ui;

public interface BackListener {
    void onBack();
}
