/*
 * Single-method callback, invoked with no arguments, for a retry action.
 */
package app.maher;

public interface RetryListener {
    void onRetry();
}
