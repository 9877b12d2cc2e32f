/*
 * Builds an AccountFormModel with the no-argument constructor for Dagger's Factory contract, then
 * sets its localisation field through LocalisationViewModelInjector. Each get() asks the provider
 * once and returns a new instance.
 */
package app.login.viewmodel;

import app.common.LocalisationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalisationViewModelFactory implements Factory<AccountFormModel> {
  private final Provider<LocalisationUtil> localisationUtilProvider;

  public LocalisationViewModelFactory(Provider<LocalisationUtil> localisationUtilProvider) {
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public AccountFormModel get() {
    AccountFormModel instance = newInstance();
    LocalisationViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static LocalisationViewModelFactory create(
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new LocalisationViewModelFactory(localisationUtilProvider);
  }

  /**
   * Leaves localisationUtil unset; only get() adds it, after construction.
   */
  public static AccountFormModel newInstance() {
    return new AccountFormModel();
  }
}
