/*
 * Sets the two public injected fields of a MenuViewModel. MenuViewModelFactory.get calls both
 * right after construction, and the view model's getters throw until they have run.
 */
package app.home2;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class MenuViewModelInjector {

    public static void setLocalisationUtil(MenuViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }

    public static void setPreferenceHelper(MenuViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
