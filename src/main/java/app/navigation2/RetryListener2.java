/*
 * Single no-argument callback, onRetry, for implementers to react to a retry request.
 */
package app.navigation2;

public abstract interface RetryListener2 {
    abstract void onRetry ();
}
