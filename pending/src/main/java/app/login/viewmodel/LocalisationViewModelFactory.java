package app.login.viewmodel;

import app.common.LocalisationUtil;

import gd.d_2;

import ie.a_2;

/**
 * Despite its name, this produces AccountFormModel. It creates a no-argument instance, then sets
 * localisationUtil through LocalisationViewModelInjector.
 */
public final class LocalisationViewModelFactory implements d_2<AccountFormModel> {
  private final a_2<LocalisationUtil> localisationUtilProvider;

  public LocalisationViewModelFactory(a_2<LocalisationUtil> localisationUtilProvider) {
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public AccountFormModel get() {
    AccountFormModel instance = newInstance();
    LocalisationViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static LocalisationViewModelFactory create(
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new LocalisationViewModelFactory(localisationUtilProvider);
  }

  public static AccountFormModel newInstance() {
    return new AccountFormModel();
  }
}
