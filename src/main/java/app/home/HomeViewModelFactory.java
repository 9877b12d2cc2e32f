/*
 * Builds a HomeViewModel2 for dependency injection. get() constructs it from the repository and
 * then sets the localisation helper and the settings store through HomeViewModelInjector. The two
 * injections write separate fields, so their order does not matter. The view model is usable by
 * loadLabels() only once get() has returned. Each call to get() queries every provider again, and
 * newHomeViewModel always creates a new object, so no instance is shared between calls.
 */
package app.home;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewModel2> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AppPreferences> settingsStoreProvider;

  public HomeViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> settingsStoreProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public HomeViewModel2 get() {
    // Construction precedes injection because the injector methods need an existing instance to
    // write into.
    HomeViewModel2 instance = newHomeViewModel(remoteRepositoryProvider.get());
    HomeViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    HomeViewModelInjector.injectSettingsStore(instance, settingsStoreProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static HomeViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> settingsStoreProvider) {
    return new HomeViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, settingsStoreProvider);
  }

  public static HomeViewModel2 newHomeViewModel(ApiRepository remoteRepository) {
    return new HomeViewModel2(remoteRepository);
  }
}
