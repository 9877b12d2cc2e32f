/*
 * Builds HelpViewModel instances for Dagger: get() calls the constructor with a repository taken
 * from its provider, then sets localisationUtil through HelpViewModel_MembersInjector. Each get()
 * reads both providers and returns a new view model.
 */
package app.help;

import app.common.LocalisationUtil;

import app.repository.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public HelpViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public HelpViewModel get() {
    // Field injection follows construction, so localisationUtil is still null inside the
    // HelpViewModel constructor.
    HelpViewModel instance = newInstance(remoteRepositoryProvider.get());
    HelpViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static HelpViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new HelpViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
  }

  /**
   * Creates the view model without field injection; the caller must set localisationUtil before
   * using it.
   */
  public static HelpViewModel newInstance(ApiRepository remoteRepository) {
    return new HelpViewModel(remoteRepository);
  }
}
