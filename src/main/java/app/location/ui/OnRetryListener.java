/*
 * Declares one no-argument callback, onRetry, that returns nothing.
 */
package app.location.ui;

public interface OnRetryListener {
    void onRetry();
}
