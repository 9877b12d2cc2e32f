package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import gd.d_2;

import ie.a_2;

/**
 * Creates a PhoneNumberViewModel with its no-argument constructor, then fills localisationUtil and
 * preferenceHelper through PhoneNumberViewModelInjector.
 */
public final class PhoneNumberViewModelFactory implements d_2<PhoneNumberViewModel> {
  private final a_2<LocalisationUtil> localisationUtilProvider;

  private final a_2<AppPreferences> preferenceHelperProvider;

  public PhoneNumberViewModelFactory(a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    this.localisationUtilProvider = localisationUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // Returns a new instance on every call. Both injections must run before the view model's
    // getters, or those getters find null fields.
    PhoneNumberViewModel instance = newInstance();
    PhoneNumberViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    PhoneNumberViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static PhoneNumberViewModelFactory create(
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    return new PhoneNumberViewModelFactory(localisationUtilProvider, preferenceHelperProvider);
  }

  public static PhoneNumberViewModel newInstance() {
    return new PhoneNumberViewModel();
  }
}
