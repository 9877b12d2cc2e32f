/*
 * Callback that receives a boolean when the location state changes.
 */
package app.home.ui;

public interface HomeLocationListener {
    void onLocationStateChanged(boolean isEnabled);
}
