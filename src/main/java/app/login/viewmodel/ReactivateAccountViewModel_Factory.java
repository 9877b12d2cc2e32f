/*
 * Builds ReactivateAccountViewModel instances. get constructs one with the repository from its
 * provider, then assigns preferenceHelper and localisationUtil through
 * ReactivateAccountViewModel_MembersInjector. Each call asks every provider once and returns a new
 * instance with all three dependencies in place.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.repository.ApiRepository;

public final class ReactivateAccountViewModel_Factory implements Factory<ReactivateAccountViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public ReactivateAccountViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public ReactivateAccountViewModel get() {
    // The object is built first and its fields are filled afterwards, so the two injected fields
    // are null while the constructor runs.
    ReactivateAccountViewModel instance = newInstance(remoteRepositoryProvider.get());
    ReactivateAccountViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ReactivateAccountViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static ReactivateAccountViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
    return new ReactivateAccountViewModel_Factory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  /**
   * Only runs the constructor, so preferenceHelper and localisationUtil stay null until the caller
   * assigns them.
   */
  public static ReactivateAccountViewModel newInstance(ApiRepository remoteRepository) {
    return new ReactivateAccountViewModel(remoteRepository);
  }
}
