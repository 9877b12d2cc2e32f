/*
 * Callback with a single no-argument method, signalling that some data changed.
 */
package settings.support;

public interface SettingsChangeListener {
    void onDataChanged();

}
