/*
 * Writes the preference helper into a public field of a SplashViewModel without a null check;
 * SplashViewModelFactory calls it after construction.
 */
package app.login.viewmodel;

import app.common.AppPreferences;

public final class SplashViewModelInjector {
  public static void injectPreferenceHelper(SplashViewModel splashViewModel,
      AppPreferences preferenceHelper) {
    splashViewModel.preferenceHelper = preferenceHelper;
  }
}
