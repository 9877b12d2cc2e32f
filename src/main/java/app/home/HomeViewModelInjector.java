/*
 * Static field setters for HomeViewModel2. HomeViewModelFactory.get() calls both right after
 * construction, before returning.
 */
package app.home;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class HomeViewModelInjector {
  public static void injectSettingsStore(HomeViewModel2 instance, AppPreferences settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void injectLocalisationUtil(HomeViewModel2 instance, LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
