/*
 * Assigns dependencies straight into a ChatViewModel's fields: injectPreferences stores the
 * LocalisationUtil in localisationUtil, and injectRouter stores the AppPreferences in
 * preferenceHelper.
 */
package app.home.di;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class HomePresenterInjector {

    public static void injectPreferences(ChatViewModel instance, LocalisationUtil preferences) {
        instance.localisationUtil = preferences;
    }

    public static void injectRouter(ChatViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
