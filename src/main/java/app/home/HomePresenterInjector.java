/*
 * Static helpers that write dependencies straight into HomeViewModel fields after construction.
 * HomePresenterFactory.get() calls both of them.
 */
package app.home;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class HomePresenterInjector {
  public static void injectSettingsStore(HomeViewModel instance, AppPreferences settingsStore) {
    instance.preferenceHelper = settingsStore;
  }

  public static void injectLocalisationUtil(HomeViewModel instance, LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
