/*
 * Sets the two public injected fields of a LandingViewModel. LandingViewModelFactory.get calls
 * both right after construction, and getLocalisationUtil throws until the localisation setter has
 * run.
 */
package app.home2;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class LandingViewModelInjector {

    public static void setLocalisationUtil(LandingViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }

    public static void setPreferenceHelper(LandingViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
