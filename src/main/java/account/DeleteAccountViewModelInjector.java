/*
 * Assigns the two public dependencies of DeleteAccountViewModel; the factory calls both straight
 * after construction, before handing the instance out.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class DeleteAccountViewModelInjector {
  public static void injectLocalisationUtil(DeleteAccountViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(DeleteAccountViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
