package app.myorder.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

public final class OrderDetailsViewModelFactory implements d_2<OrderDetailViewModel> {
  private final a_2<ApiRepository> repositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  private final a_2<AnalyticsEventTracker> analyticsEventTrackerProvider;

  private final a_2<AppPreferences> appPreferencesProvider;

  public OrderDetailsViewModelFactory(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AnalyticsEventTracker> analyticsEventTrackerProvider,
      a_2<AppPreferences> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * The constructor receives only the repository. The localisation, analytics tracker and
   * preferences values are injected right after, in this order, before the instance is returned.
   */
  @Override
  public OrderDetailViewModel get() {
    OrderDetailViewModel instance = newInstance(repositoryProvider.get());
    OrderDetailsViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    OrderDetailsViewModel_MembersInjector.injectSessionStore(instance, analyticsEventTrackerProvider.get());
    OrderDetailsViewModel_MembersInjector.injectAppConfig(instance, appPreferencesProvider.get());
    return instance;
  }

  public static OrderDetailsViewModelFactory create(
      a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AnalyticsEventTracker> analyticsEventTrackerProvider,
      a_2<AppPreferences> appPreferencesProvider) {
    return new OrderDetailsViewModelFactory(repositoryProvider, localisationUtilProvider, analyticsEventTrackerProvider, appPreferencesProvider);
  }

  /**
   * Calls only the constructor; unlike get(), it runs none of the three injections.
   */
  public static OrderDetailViewModel newInstance(ApiRepository remoteRepository) {
    return new OrderDetailViewModel(remoteRepository);
  }
}
