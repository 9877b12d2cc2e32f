/*
 * Assigns an ApiHelper's preference helper after its constructor runs.
 */
package app.api;

import app.common.AppPreferences;

public final class ApiHelperInjector {
    public static void injectPreferenceHelper(ApiHelper instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
