/*
 * Writes the two public dependency fields of AccountEditViewModel directly, after the factory has
 * constructed it.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class AccountEditViewModel_MembersInjector {
    public static void injectLocalisationUtil(AccountEditViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }

    public static void injectPreferenceHelper(AccountEditViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
