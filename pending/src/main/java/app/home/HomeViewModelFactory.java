package app.home;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Each get() creates a new HomeViewModel2, pulling each provider once.
 */
public final class HomeViewModelFactory implements d_2<HomeViewModel2> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  private final a_2<AppPreferences> settingsStoreProvider;

  public HomeViewModelFactory(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AppPreferences> settingsStoreProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  @Override
  public HomeViewModel2 get() {
    HomeViewModel2 instance = newHomeViewModel(remoteRepositoryProvider.get());
    // The order of these two calls does not matter, since each only assigns its own field.
    HomeViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    HomeViewModelInjector.injectSettingsStore(instance, settingsStoreProvider.get());
    return instance;
  }

  public static HomeViewModelFactory create(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AppPreferences> settingsStoreProvider) {
    return new HomeViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, settingsStoreProvider);
  }

  /**
   * Builds the instance without field injection; get() adds both injected fields.
   */
  public static HomeViewModel2 newHomeViewModel(ApiRepository remoteRepository) {
    return new HomeViewModel2(remoteRepository);
  }
}
