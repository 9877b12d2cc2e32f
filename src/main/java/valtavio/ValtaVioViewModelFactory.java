/*
 * Creates a new ValtaVioViewModel each time get is called, drawing one value from each provider
 * per call. get builds the instance through newInstance with the repository, then passes it to
 * ValtaVioViewModelInjector for the preference and localisation fields, so callers receive it
 * fully set.
 */
package valtavio;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ValtaVioViewModel. The repository goes through the constructor, and the preference and
 * localisation helpers are set on public fields right after.
 */
public final class ValtaVioViewModelFactory implements Factory<ValtaVioViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public ValtaVioViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public ValtaVioViewModel get() {
    // An instance made by newInstance alone throws from getPreferenceHelper and
    // getLocalisationUtil until both inject calls have run.
    ValtaVioViewModel instance = newInstance(remoteRepositoryProvider.get());
    ValtaVioViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ValtaVioViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; values are fetched only inside get.
   */
  public static ValtaVioViewModelFactory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<AppPreferences> preferenceHelperProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new ValtaVioViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
  }

  public static ValtaVioViewModel newInstance(ApiRepository remoteRepository) {
    return new ValtaVioViewModel(remoteRepository);
  }
}
