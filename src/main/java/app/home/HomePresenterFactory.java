/*
 * Builds a HomeViewModel for dependency injection in two stages. get() first constructs the
 * instance through newHomePresenter, passing only the repository. It then assigns the preferences
 * and localisation helper into its fields through HomePresenterInjector. Those two fields are
 * therefore unset between construction and injection, so constructor code cannot depend on them.
 * Each get() call asks every provider again. newHomePresenter always uses new, so every call
 * returns a distinct view model.
 */
package app.home;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> storeProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public HomePresenterFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> storeProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.storeProvider = storeProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public HomeViewModel get() {
    // Construction must come first because the injector writes into the instance it is handed.
    HomeViewModel instance = newHomePresenter(remoteRepositoryProvider.get());
    HomePresenterInjector.injectSettingsStore(instance, storeProvider.get());
    HomePresenterInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only stores the three providers and calls none of
   * them.
   */
  public static HomePresenterFactory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> storeProvider, Provider<LocalisationUtil> localisationUtilProvider) {
    return new HomePresenterFactory(remoteRepositoryProvider, storeProvider, localisationUtilProvider);
  }

  public static HomeViewModel newHomePresenter(ApiRepository remoteRepository) {
    return new HomeViewModel(remoteRepository);
  }
}
