/*
 * Single no-argument callback hook named onRetry.
 */
package app.navigation2;

public interface RetryListener {
    void onRetry();

}
