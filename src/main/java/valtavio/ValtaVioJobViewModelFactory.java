/*
 * Creates a fresh ValtaVioJobViewModel on every get call, drawing one value from each of the three
 * providers. get passes the repository to the constructor through newInstance and then gives the
 * instance to ValtaVioJobViewModelInjector for the two helper fields, so the object is complete
 * only once get returns.
 */
package valtavio;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ValtaVioJobViewModel. The repository goes through the constructor, and the two helpers
 * are set on public fields afterwards.
 */
public final class ValtaVioJobViewModelFactory implements Factory<ValtaVioJobViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public ValtaVioJobViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public ValtaVioJobViewModel get() {
    // A model made by newInstance alone throws from its helper getters until both inject methods
    // have run.
    ValtaVioJobViewModel instance = newInstance(remoteRepositoryProvider.get());
    ValtaVioJobViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ValtaVioJobViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers and calls none of
   * them.
   */
  public static ValtaVioJobViewModelFactory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new ValtaVioJobViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  public static ValtaVioJobViewModel newInstance(ApiRepository remoteRepository) {
    return new ValtaVioJobViewModel(remoteRepository);
  }
}
