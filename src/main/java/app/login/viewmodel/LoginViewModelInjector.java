/*
 * Static setters for the two public helper fields of LoginViewModel, used by LoginViewModelFactory
 * after construction. A null argument is stored without a check and later makes the matching
 * getter throw.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class LoginViewModelInjector {
  public static void injectLocalisationUtil(LoginViewModel loginViewModel,
      LocalisationUtil localisationUtil) {
    loginViewModel.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(LoginViewModel loginViewModel,
      AppPreferences preferenceHelper) {
    loginViewModel.preferenceHelper = preferenceHelper;
  }
}
