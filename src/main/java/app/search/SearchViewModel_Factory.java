/*
 * Builds SearchViewModel instances for Dagger: get() constructs one with the repository from its
 * provider, then injects preferenceHelper and localisationUtil through
 * SearchViewModel_MembersInjector. Each get() call reads all three providers and returns a new
 * view model.
 */
package app.search;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public SearchViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public SearchViewModel get() {
    // Injection runs after construction, so both fields are null inside the constructor; the two
    // injections write separate fields, so their order does not matter.
    SearchViewModel instance = newInstance(remoteRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    SearchViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new SearchViewModel_Factory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  /**
   * Returns a view model with neither field injected; both must be set before calling any method
   * that reads them.
   */
  public static SearchViewModel newInstance(ApiRepository remoteRepository) {
    return new SearchViewModel(remoteRepository);
  }
}
