/*
 * Builds CreateOrderViewModel instances for Dagger. get constructs one from the repository
 * provider, then assigns AppPreferences, LocalisationUtil and AnalyticsEventTracker values through
 * ServiceOrderViewModel_MembersInjector, in that order. Each get call creates a new view model and
 * calls each of the four providers once, so all three fields are set before the instance is
 * returned.
 */
package app.checkout;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import app.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceOrderViewModel_Factory implements Factory<CreateOrderViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> appSettingsProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

  public ServiceOrderViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> appSettingsProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
  }

  @Override
  public CreateOrderViewModel get() {
    // newInstance gives only the repository to the constructor, so a caller that uses it alone
    // must also run the three injector methods.
    CreateOrderViewModel instance = newInstance(remoteRepositoryProvider.get());
    ServiceOrderViewModel_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ServiceOrderViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    ServiceOrderViewModel_MembersInjector.injectFireBaseEventsHandler(instance, fireBaseEventsHandlerProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor that takes the four providers in the same order,
   * including appSettingsProvider in second place.
   */
  public static ServiceOrderViewModel_Factory create(
      Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> appSettingsProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    return new ServiceOrderViewModel_Factory(remoteRepositoryProvider, appSettingsProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
  }

  public static CreateOrderViewModel newInstance(ApiRepository remoteRepository) {
    return new CreateOrderViewModel(remoteRepository);
  }
}
