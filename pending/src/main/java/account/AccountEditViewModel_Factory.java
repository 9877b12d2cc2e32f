package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import di.BindingFactory;
import inject.DependencyProvider;

public final class AccountEditViewModel_Factory implements BindingFactory<AccountEditViewModel> {
    private final DependencyProvider<ApiRepository> remoteRepositoryProvider;

    private final DependencyProvider<LocalisationUtil> localisationUtilProvider;

    private final DependencyProvider<AppPreferences> preferenceHelperProvider;

    public AccountEditViewModel_Factory(DependencyProvider<ApiRepository> remoteRepositoryProvider, DependencyProvider<LocalisationUtil> localisationUtilProvider, DependencyProvider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public AccountEditViewModel get() {
        AccountEditViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        AccountEditViewModel_MembersInjector.injectLocalisationUtil(instance, this.localisationUtilProvider.get());
        AccountEditViewModel_MembersInjector.injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
        return instance;
    }

    public static AccountEditViewModel_Factory create(DependencyProvider<ApiRepository> remoteRepositoryProvider, DependencyProvider<LocalisationUtil> localisationUtilProvider, DependencyProvider<AppPreferences> preferenceHelperProvider) {
        return new AccountEditViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
    }

    public static AccountEditViewModel newInstance(ApiRepository remoteRepository) {
        return new AccountEditViewModel(remoteRepository);
    }
}
