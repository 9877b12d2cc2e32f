/*
 * Builds CouponViewModel instances for Dagger. get constructs one with the repository from its
 * provider, then assigns localisationUtil and fireBaseEventsHandler through
 * CouponViewModel_MembersInjector. Each get call creates a new view model and calls each provider
 * once, so both fields are set before the instance is returned.
 */
package app.checkout;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import app.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

  public CouponViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
  }

  @Override
  public CouponViewModel get() {
    // The repository is the only constructor argument; the other two dependencies are assigned to
    // fields afterwards.
    CouponViewModel instance = newInstance(remoteRepositoryProvider.get());
    CouponViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    CouponViewModel_MembersInjector.injectFireBaseEventsHandler(instance, fireBaseEventsHandlerProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor that takes the providers in the same order.
   */
  public static CouponViewModel_Factory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    return new CouponViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
  }

  public static CouponViewModel newInstance(ApiRepository remoteRepository) {
    return new CouponViewModel(remoteRepository);
  }
}
