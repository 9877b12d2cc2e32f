/*
 * Declares a callback with a single method that takes no arguments and returns nothing.
 */
package app.navigation2;

public interface ActionCallback {
    public void onAction();
}
