/*
 * Assigns the two public dependencies of PhoneNumberViewModel; the factory calls both straight
 * after construction, preferences first and then localisation.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class PhoneNumberViewModelInjector {
  public static void injectLocalisationUtil(PhoneNumberViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(PhoneNumberViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
