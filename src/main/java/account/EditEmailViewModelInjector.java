/*
 * Writes the two public dependencies of EditEmailViewModel; the factory calls both straight after
 * construction, before the instance is used.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class EditEmailViewModelInjector {
  public static void injectLocalisationUtil(EditEmailViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(EditEmailViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
