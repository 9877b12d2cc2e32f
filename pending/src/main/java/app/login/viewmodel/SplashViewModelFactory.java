package app.login.viewmodel;

import app.common.AppPreferences;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Builds a SplashViewModel with the repository through its constructor, then sets preferenceHelper
 * through SplashViewModelInjector. Each get() returns a new instance.
 */
public final class SplashViewModelFactory implements d_2<SplashViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<AppPreferences> preferenceHelperProvider;

  public SplashViewModelFactory(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(remoteRepositoryProvider.get());
    // Must run before navigateFromSplash, handleSplashResponse or applyConfigFile, all of which
    // read preferenceHelper.
    SplashViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static SplashViewModelFactory create(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    return new SplashViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider);
  }

  public static SplashViewModel newInstance(ApiRepository remoteRepository) {
    return new SplashViewModel(remoteRepository);
  }
}
