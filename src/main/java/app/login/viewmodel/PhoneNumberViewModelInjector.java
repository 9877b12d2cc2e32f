/*
 * Static setters that write the localisation and preference helpers into public fields of
 * PhoneNumberViewModel. PhoneNumberViewModelFactory calls both right after construction, and
 * neither checks for null.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class PhoneNumberViewModelInjector {
  public static void injectLocalisationUtil(PhoneNumberViewModel phoneNumberViewModel,
      LocalisationUtil localisationUtil) {
    phoneNumberViewModel.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(PhoneNumberViewModel phoneNumberViewModel,
      AppPreferences preferenceHelper) {
    phoneNumberViewModel.preferenceHelper = preferenceHelper;
  }
}
