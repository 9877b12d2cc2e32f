/*
 * Callback invoked when the splash screen has finished.
 */
package app.login.bindings;

public interface SplashListener {
    void onSplashFinished();
}
