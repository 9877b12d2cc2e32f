/*
 * Writes the two field-injected dependencies of a ReactivateAccountViewModel straight into its
 * public fields, with one static method per field.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class ReactivateAccountViewModel_MembersInjector {
  public static void injectPreferenceHelper(ReactivateAccountViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectLocalisationUtil(ReactivateAccountViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
