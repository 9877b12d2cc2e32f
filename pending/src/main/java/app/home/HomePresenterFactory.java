package app.home;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Each get() builds a new HomeViewModel, taking one value from each provider.
 */
public final class HomePresenterFactory implements d_2<HomeViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<AppPreferences> storeProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public HomePresenterFactory(a_2<ApiRepository> remoteRepositoryProvider, a_2<AppPreferences> storeProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.storeProvider = storeProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository goes through the constructor. The other two fields are set afterwards, so
    // they are still null while the constructor runs.
    HomeViewModel instance = newHomePresenter(remoteRepositoryProvider.get());
    HomePresenterInjector.injectSettingsStore(instance, storeProvider.get());
    HomePresenterInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static HomePresenterFactory create(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> storeProvider, a_2<LocalisationUtil> localisationUtilProvider) {
    return new HomePresenterFactory(remoteRepositoryProvider, storeProvider, localisationUtilProvider);
  }

  /**
   * Builds the instance without the field injection that get() performs.
   */
  public static HomeViewModel newHomePresenter(ApiRepository remoteRepository) {
    return new HomeViewModel(remoteRepository);
  }
}
