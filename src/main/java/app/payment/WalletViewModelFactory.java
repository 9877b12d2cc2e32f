/*
 * Dagger factory that builds WalletViewModel. It passes the repository to the constructor, then
 * assigns LocalisationUtil and AppPreferences through the members injector before returning. Every
 * get call asks all three providers again, so sharing between instances depends on how those
 * providers are scoped.
 */
package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WalletViewModelFactory implements Factory<WalletViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  public WalletViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider,
                                Provider<LocalisationUtil> localisationUtilProvider,
                                Provider<AppPreferences> preferenceHelperProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public WalletViewModel get() {
    // Both injections must happen before the instance is returned. Its getters throw if either
    // field is left unset.
    WalletViewModel instance = newInstance(remoteRepositoryProvider.get());
    WalletViewModelMembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    WalletViewModelMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static WalletViewModelFactory create(
      Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    return new WalletViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
  }

  /**
   * Runs the constructor only and leaves both injected fields null. A caller using this path has
   * to inject them before calling methods that rely on them.
   */
  public static WalletViewModel newInstance(ApiRepository remoteRepository) {
    return new WalletViewModel(remoteRepository);
  }

}
