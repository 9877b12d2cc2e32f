/*
 * Builds a SplashViewModel for Dagger's Factory contract. The repository goes to the constructor,
 * and SplashViewModelInjector then writes the preference helper into its field. Each get() returns
 * a new instance.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  public SplashViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(remoteRepositoryProvider.get());
    SplashViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static SplashViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    return new SplashViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider);
  }

  /**
   * The instance has no preference helper, so its navigation and config methods throw until
   * injectPreferenceHelper is called.
   */
  public static SplashViewModel newInstance(ApiRepository remoteRepository) {
    return new SplashViewModel(remoteRepository);
  }
}
