/*
 * Callback with one no-argument method, onDismiss, for reacting to a dismissal.
 */
package app.navigation2;

public interface DismissListener {
    void onDismiss();
}
