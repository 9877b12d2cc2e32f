/*
 * Dagger factory for the ViewModel. get builds it with a repository from the provider, then fills
 * the two public fields through LannoTixPaymentViewModelInjector. Every instance it returns
 * therefore has all three dependencies set. Each get call asks the providers again and builds a
 * new instance.
 */
package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

public final class LannoTixPaymentViewModelFactory implements dagger.internal.Factory<LannoTixPaymentViewModel> {
  private final javax.inject.Provider<ApiRepository> remoteRepositoryProvider;

  private final javax.inject.Provider<AppPreferences> preferenceHelperProvider;

  private final javax.inject.Provider<LocalisationUtil> localisationUtilProvider;

  public LannoTixPaymentViewModelFactory(javax.inject.Provider<ApiRepository> remoteRepositoryProvider,
      javax.inject.Provider<AppPreferences> preferenceHelperProvider,
      javax.inject.Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public LannoTixPaymentViewModel get() {
    // The constructor takes only the repository; the other two dependencies must be set right
    // after.
    LannoTixPaymentViewModel instance = newInstance(remoteRepositoryProvider.get());
    // Must run before startPayment, which reads preferenceHelper for the email and language.
    LannoTixPaymentViewModelInjector.setPreferenceHelper(instance, preferenceHelperProvider.get());
    LannoTixPaymentViewModelInjector.setLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static LannoTixPaymentViewModelFactory create(javax.inject.Provider<ApiRepository> remoteRepositoryProvider,
      javax.inject.Provider<AppPreferences> preferenceHelperProvider,
      javax.inject.Provider<LocalisationUtil> localisationUtilProvider) {
    return new LannoTixPaymentViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  public static LannoTixPaymentViewModel newInstance(ApiRepository remoteRepository) {
    return new LannoTixPaymentViewModel(remoteRepository);
  }
}
