/*
 * Assigns AppPreferences to a built ApiRepository's public field, as ApiRepositoryFactory.get does
 * after construction.
 */
package app.repository;

import app.common.AppPreferences;

public final class PreferenceHelperInjector {
  public static void injectPreferenceHelper(ApiRepository instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
