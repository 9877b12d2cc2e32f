package app.login.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Builds a PhoneVerifyViewModel. The repository goes through the constructor, and the other three
 * dependencies are set on the new instance afterwards through LandingFragmentInjector.
 */
public final class LandingFragmentFactory implements d_2<PhoneVerifyViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<AppPreferences> preferenceHelperProvider;

  private final a_2<AnalyticsEventTracker> helperProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public LandingFragmentFactory(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> preferenceHelperProvider,
      a_2<AnalyticsEventTracker> helperProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.helperProvider = helperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public PhoneVerifyViewModel get() {
    // Each call builds a new view model and calls get() on every field again; nothing is cached
    // here.
    PhoneVerifyViewModel instance = newInstance(remoteRepositoryProvider.get());
    LandingFragmentInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    LandingFragmentInjector.injectHelper(instance, helperProvider.get());
    LandingFragmentInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static LandingFragmentFactory create(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<AppPreferences> preferenceHelperProvider,
      a_2<AnalyticsEventTracker> helperProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new LandingFragmentFactory(remoteRepositoryProvider, preferenceHelperProvider, helperProvider, localisationUtilProvider);
  }

  public static PhoneVerifyViewModel newInstance(ApiRepository remoteRepository) {
    return new PhoneVerifyViewModel(remoteRepository);
  }
}
