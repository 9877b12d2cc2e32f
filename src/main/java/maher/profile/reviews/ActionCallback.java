/*
 * Declares one callback, onAction, which takes no arguments and returns nothing.
 */
package maher.profile.reviews;

public interface ActionCallback {
    void onAction();
}
