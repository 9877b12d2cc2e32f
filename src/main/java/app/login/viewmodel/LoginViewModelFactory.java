/*
 * Builds a LoginViewModel for Dagger's Factory contract. The repository goes to the constructor,
 * and then LoginViewModelInjector writes the preference and localisation helpers into its fields.
 * Each get() asks all three providers once and returns a new instance.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public LoginViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both inject calls must run before the instance is returned, because LoginViewModel's getters
    // throw while either field is null.
    LoginViewModel instance = newInstance(remoteRepositoryProvider.get());
    LoginViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    LoginViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static LoginViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new LoginViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  /**
   * Returns an instance without the two helpers; callers must inject them before calling any
   * method that reads them.
   */
  public static LoginViewModel newInstance(ApiRepository remoteRepository) {
    return new LoginViewModel(remoteRepository);
  }
}
