/*
 * Writes the helpers straight into SettingsViewModel's public fields after construction; there is
 * no null check, so injecting null leaves the getters throwing.
 */
package app.settings;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

@SuppressWarnings("all")
public final class SettingsViewModel_MembersInjector {
  public static void injectLocalisationUtil(SettingsViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(SettingsViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
