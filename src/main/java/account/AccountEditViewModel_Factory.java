/*
 * Dagger factory for AccountEditViewModel. get() constructs the view model with the repository
 * from its provider, then sets localisationUtil and preferenceHelper through the members injector.
 * Each get() call asks every provider again and returns a new instance, so the two injected fields
 * are only present once the constructor has returned.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountEditViewModel_Factory implements Factory<AccountEditViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;

    private final Provider<AppPreferences> preferenceHelperProvider;

    public AccountEditViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Order matters: the instance must exist before its public fields can be injected.
     */
    @Override
    public AccountEditViewModel get() {
        AccountEditViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        AccountEditViewModel_MembersInjector.injectLocalisationUtil(instance, this.localisationUtilProvider.get());
        AccountEditViewModel_MembersInjector.injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
        return instance;
    }

    public static AccountEditViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new AccountEditViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
    }

    /**
     * Constructs the view model with the repository only; the other dependencies are left to the
     * members injector.
     */
    public static AccountEditViewModel newInstance(ApiRepository remoteRepository) {
        return new AccountEditViewModel(remoteRepository);
    }
}
