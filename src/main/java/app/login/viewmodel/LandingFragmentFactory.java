/*
 * Builds a PhoneVerifyViewModel for Dagger's Factory contract. get() pulls an ApiRepository for
 * the constructor, then pulls three more dependencies and hands each to LandingFragmentInjector,
 * which writes it into a field of the view model. Each call to get() asks every provider once and
 * returns a new instance.
 */
package app.login.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingFragmentFactory implements Factory<PhoneVerifyViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<AnalyticsEventTracker> helperProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public LandingFragmentFactory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<AnalyticsEventTracker> helperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.helperProvider = helperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public PhoneVerifyViewModel get() {
    // The repository goes through the constructor, but the other three arrive only after
    // construction, so the instance is not complete until all three inject calls have run.
    PhoneVerifyViewModel instance = newInstance(remoteRepositoryProvider.get());
    LandingFragmentInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    LandingFragmentInjector.injectHelper(instance, helperProvider.get());
    LandingFragmentInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static LandingFragmentFactory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<AnalyticsEventTracker> helperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new LandingFragmentFactory(remoteRepositoryProvider, preferenceHelperProvider, helperProvider, localisationUtilProvider);
  }

  /**
   * Sets only the repository; the three fields that LandingFragmentInjector writes are left to the
   * caller.
   */
  public static PhoneVerifyViewModel newInstance(ApiRepository remoteRepository) {
    return new PhoneVerifyViewModel(remoteRepository);
  }
}
