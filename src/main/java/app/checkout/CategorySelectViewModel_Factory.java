/*
 * Builds CategorySelectViewModel instances for Dagger. get constructs one from the repository
 * provider, then assigns localisationUtil and fireBaseEventsHandler through
 * CategorySelectViewModel_MembersInjector. Each get call creates a new view model and calls each
 * provider once. Both fields are set before get returns, which matters because the view model's
 * getters throw if they are read earlier.
 */
package app.checkout;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import app.analytics.AnalyticsEventTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CategorySelectViewModel_Factory implements Factory<CategorySelectViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

  public CategorySelectViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
  }

  @Override
  public CategorySelectViewModel get() {
    // newInstance leaves both injected fields null, so any other caller must run the members
    // injector before using the view model.
    CategorySelectViewModel instance = newInstance(remoteRepositoryProvider.get());
    CategorySelectViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    CategorySelectViewModel_MembersInjector.injectFireBaseEventsHandler(instance, fireBaseEventsHandlerProvider.get());
    return instance;
  }

  /**
   * A static equivalent of the constructor that takes the three providers in the same order.
   */
  public static CategorySelectViewModel_Factory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    return new CategorySelectViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
  }

  public static CategorySelectViewModel newInstance(ApiRepository remoteRepository) {
    return new CategorySelectViewModel(remoteRepository);
  }
}
