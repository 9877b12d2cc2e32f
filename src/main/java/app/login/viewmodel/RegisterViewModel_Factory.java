/*
 * Builds RegisterViewModel instances. get constructs one with the repository from its provider,
 * then assigns localisationUtil, preferenceHelper and fireBaseEventsHandler through
 * RegisterViewModel_MembersInjector. Each call asks every provider once and returns a new
 * instance, so all injected fields are set before the caller receives it. create wraps the four
 * providers in a factory, while newInstance only runs the constructor.
 */
package app.login.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.repository.ApiRepository;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

  public RegisterViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The object is built first and its fields are filled afterwards, so the three injected fields
    // are null while the constructor runs. That is why the constructor touches only termsAgreed.
    RegisterViewModel instance = newInstance(remoteRepositoryProvider.get());
    RegisterViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    RegisterViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    RegisterViewModel_MembersInjector.injectFireBaseEventsHandler(instance, fireBaseEventsHandlerProvider.get());
    return instance;
  }

  public static RegisterViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
    return new RegisterViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider, fireBaseEventsHandlerProvider);
  }

  /**
   * Runs the constructor alone, leaving localisationUtil, preferenceHelper and
   * fireBaseEventsHandler null until the caller assigns them.
   */
  public static RegisterViewModel newInstance(ApiRepository remoteRepository) {
    return new RegisterViewModel(remoteRepository);
  }
}
