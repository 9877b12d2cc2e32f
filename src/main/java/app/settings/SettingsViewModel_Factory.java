/*
 * Dagger factory that builds a SettingsViewModel from three providers: get constructs it with the
 * repository, then member-injects the localisation and preferences helpers. Each get call asks
 * every provider again and returns a new instance.
 */
package app.settings;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

/**
 * <p>The factory class used to inject dependencies into SettingsViewModel.</p>
 */
@SuppressWarnings("all")
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  public SettingsViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    // These injections must follow construction and come before any use, since the view model's
    // getters throw while those fields are null.
    SettingsViewModel instance = newInstance(remoteRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    SettingsViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point for generated component code; it does the same as calling the constructor.
   */
  public static SettingsViewModel_Factory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    return new SettingsViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
  }

  /**
   * Builds the view model without member injection, so callers must inject both helpers themselves
   * before use.
   */
  public static SettingsViewModel newInstance(ApiRepository remoteRepository) {
    return new SettingsViewModel(remoteRepository);
  }
}
