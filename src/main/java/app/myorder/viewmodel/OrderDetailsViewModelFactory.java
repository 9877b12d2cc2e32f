/*
 * Creates OrderDetailViewModel instances for Dagger's Factory. get builds one from the repository
 * and then fills three fields through OrderDetailsViewModel_MembersInjector: the localisation
 * helper, the analytics tracker and the preferences, each taken fresh from its provider. Until all
 * three injections have run those fields are unset, so only the object returned by get is fully
 * prepared.
 */
package app.myorder.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModelFactory implements Factory<OrderDetailViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AnalyticsEventTracker> analyticsEventTrackerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public OrderDetailsViewModelFactory(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.analyticsEventTrackerProvider = analyticsEventTrackerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    OrderDetailViewModel instance = newInstance(repositoryProvider.get());
    OrderDetailsViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    // The analytics tracker goes through injectSessionStore, which stores it in the
    // fireBaseEventsHandler field.
    OrderDetailsViewModel_MembersInjector.injectSessionStore(instance, analyticsEventTrackerProvider.get());
    // The preferences go through injectAppConfig into the preferenceHelper field.
    OrderDetailsViewModel_MembersInjector.injectAppConfig(instance, appPreferencesProvider.get());
    return instance;
  }

  public static OrderDetailsViewModelFactory create(
      Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> analyticsEventTrackerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new OrderDetailsViewModelFactory(repositoryProvider, localisationUtilProvider, analyticsEventTrackerProvider, appPreferencesProvider);
  }

  /**
   * Constructs without any of the three field injections.
   */
  public static OrderDetailViewModel newInstance(ApiRepository remoteRepository) {
    return new OrderDetailViewModel(remoteRepository);
  }
}
