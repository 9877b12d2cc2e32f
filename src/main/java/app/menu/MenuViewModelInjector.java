/*
 * Assigns MenuViewModel's public preferences and localisation fields after construction.
 * MenuViewModelFactory calls both methods, and each one overwrites any value already set.
 */
package app.menu;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class MenuViewModelInjector {

    public static void injectPreferenceHelper(MenuViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    public static void injectLocalisationUtil(MenuViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
