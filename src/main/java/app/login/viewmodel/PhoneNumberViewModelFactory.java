/*
 * Builds a PhoneNumberViewModel for Dagger's Factory contract with the no-argument constructor,
 * then injects the localisation and preference helpers through PhoneNumberViewModelInjector. Each
 * get() asks both providers once and returns a new instance.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberViewModelFactory implements Factory<PhoneNumberViewModel> {
  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  public PhoneNumberViewModelFactory(Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    this.localisationUtilProvider = localisationUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    PhoneNumberViewModel instance = newInstance();
    PhoneNumberViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    PhoneNumberViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static PhoneNumberViewModelFactory create(
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    return new PhoneNumberViewModelFactory(localisationUtilProvider, preferenceHelperProvider);
  }

  /**
   * The returned instance has neither helper set, so its label and validation methods throw until
   * both are injected.
   */
  public static PhoneNumberViewModel newInstance() {
    return new PhoneNumberViewModel();
  }
}
