/*
 * Builds an OrderFlowViewModel for Dagger by calling each of the three providers on every get, so
 * each instance receives whatever the providers return at that moment.
 */
package app.checkout;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import app.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates OrderFlowViewModel with the repository, then sets the localisation and analytics fields.
 */
public final class OrderFlowViewModel_Factory implements Factory<OrderFlowViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

  public OrderFlowViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
  }

  @Override
  public OrderFlowViewModel get() {
    // The repository goes through the constructor, so it is available during construction; the
    // other two are field-injected afterwards and are still null while the constructor runs.
    OrderFlowViewModel instance = new OrderFlowViewModel(remoteRepositoryProvider.get());
    instance.localisationUtil = localisationUtilProvider.get();
    instance.fireBaseEventsHandler = fireBaseEventsHandlerProvider.get();
    return instance;
  }

  /**
   * Static entry point matching the constructor; it stores the providers without calling them.
   */
  public static OrderFlowViewModel_Factory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    return new OrderFlowViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
  }
}
