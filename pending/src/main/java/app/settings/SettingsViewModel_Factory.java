package app.settings;

import gd.d_2;
import ie.a_2;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

/**
 * <p>The factory class used to inject dependencies into SettingsViewModel.</p>
 */
@SuppressWarnings("all")
public final class SettingsViewModel_Factory implements d_2<SettingsViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  private final a_2<AppPreferences> preferenceHelperProvider;

  public SettingsViewModel_Factory(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    SettingsViewModel instance = newInstance(remoteRepositoryProvider.get());
    SettingsViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    SettingsViewModel_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static SettingsViewModel_Factory create(
      a_2<ApiRepository> remoteRepositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    return new SettingsViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
  }

  public static SettingsViewModel newInstance(ApiRepository remoteRepository) {
    return new SettingsViewModel(remoteRepository);
  }
}
