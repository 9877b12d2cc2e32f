/*
 * Dagger factory that builds PendingBalanceViewModel in two steps. It constructs the instance with
 * a repository from its provider, then assigns LocalisationUtil through the members injector. Each
 * get call asks both providers again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package app.payment;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingBalanceViewModelFactory implements Factory<PendingBalanceViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public PendingBalanceViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
                                        Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public PendingBalanceViewModel get() {
    // Injection has to follow construction. An instance returned before that step would throw on
    // its first localisation lookup.
    PendingBalanceViewModel instance = newInstance(remoteRepositoryProvider.get());
    PendingBalanceViewModelMembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static PendingBalanceViewModelFactory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new PendingBalanceViewModelFactory(remoteRepositoryProvider, localisationUtilProvider);
  }

  /**
   * Builds only the constructor part, with no LocalisationUtil assigned. Callers must inject it
   * themselves before using the view model.
   */
  public static PendingBalanceViewModel newInstance(ApiRepository remoteRepository) {
    return new PendingBalanceViewModel(remoteRepository);
  }
}
