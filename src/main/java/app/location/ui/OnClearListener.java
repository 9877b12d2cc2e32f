/*
 * Declares one no-argument callback, onClear, that returns nothing.
 */
package app.location.ui;

public interface OnClearListener {
    void onClear();
}
