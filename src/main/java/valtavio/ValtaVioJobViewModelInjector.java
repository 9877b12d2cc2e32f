/*
 * Static setters that write the two public helper fields of ValtaVioJobViewModel, called by its
 * factory right after construction.
 */
package valtavio;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class ValtaVioJobViewModelInjector {
  public static void injectPreferenceHelper(ValtaVioJobViewModel valtaVioJobViewModel,
      AppPreferences preferenceHelper) {
    // There is no null check, so passing null leaves getPreferenceHelper throwing.
    valtaVioJobViewModel.preferenceHelper = preferenceHelper;
  }

  public static void injectLocalisationUtil(ValtaVioJobViewModel valtaVioJobViewModel,
      LocalisationUtil localisationUtil) {
    valtaVioJobViewModel.localisationUtil = localisationUtil;
  }
}
