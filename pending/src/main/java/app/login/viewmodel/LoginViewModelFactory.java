package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Builds a LoginViewModel with the repository through its constructor, then sets preferenceHelper
 * and localisationUtil through LoginViewModelInjector. Each get() returns a new instance.
 */
public final class LoginViewModelFactory implements d_2<LoginViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<AppPreferences> preferenceHelperProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public LoginViewModelFactory(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> preferenceHelperProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance(remoteRepositoryProvider.get());
    // Both must be set before setLabels, updateToolbar or validation runs, since those read the
    // injected fields.
    LoginViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    LoginViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static LoginViewModelFactory create(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> preferenceHelperProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new LoginViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  public static LoginViewModel newInstance(ApiRepository remoteRepository) {
    return new LoginViewModel(remoteRepository);
  }
}
