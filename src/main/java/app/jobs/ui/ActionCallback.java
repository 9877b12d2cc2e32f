/*
 * Single-method callback interface; an implementer runs its action when onAction is called.
 */
package app.jobs.ui;

public interface ActionCallback {
    void onAction();
}
