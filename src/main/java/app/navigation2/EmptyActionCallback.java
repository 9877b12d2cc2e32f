/*
 * Callback with one no-argument method, onEmptyAction, for an action that carries no data.
 */
package app.navigation2;

public interface EmptyActionCallback {
    void onEmptyAction();
}
