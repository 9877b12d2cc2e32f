/*
 * Assigns LoyaltyViewModel's two public fields from outside the class, which is how the factory
 * completes an instance after construction; a repeated call overwrites the earlier value.
 */
package points;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class LoyaltyViewModelInjector {
    public static void injectLocalisationUtil(LoyaltyViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil=localisationUtil;
    }

    public static void injectPreferenceHelper(LoyaltyViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper=preferenceHelper;
    }
}
