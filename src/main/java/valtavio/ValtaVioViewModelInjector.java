/*
 * Static setters that write the preference and localisation fields of ValtaVioViewModel, called by
 * its factory right after construction.
 */
package valtavio;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class ValtaVioViewModelInjector {
  public static void injectPreferenceHelper(ValtaVioViewModel valtaVioViewModel,
      AppPreferences preferenceHelper) {
    valtaVioViewModel.preferenceHelper = preferenceHelper;
  }

  public static void injectLocalisationUtil(ValtaVioViewModel valtaVioViewModel,
      LocalisationUtil localisationUtil) {
    // There is no null check, so passing null leaves getLocalisationUtil throwing.
    valtaVioViewModel.localisationUtil = localisationUtil;
  }
}
