/*
 * Assigns SocialLoginViewModel's two public injected fields directly; SocialLoginViewModel_Factory
 * calls both methods right after constructing each view model.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class SocialLoginViewModel_MembersInjector {
    public static void injectLocalisationUtil(SocialLoginViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }

    public static void injectPreferenceHelper(SocialLoginViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
