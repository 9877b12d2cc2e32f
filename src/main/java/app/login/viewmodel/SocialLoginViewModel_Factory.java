/*
 * Builds a SocialLoginViewModel each time get() is called, acting as its Dagger factory. The
 * repository goes through the constructor, and then the preference and localisation helpers are
 * set on the instance's fields through SocialLoginViewModel_MembersInjector. Each get() asks every
 * provider again, so any sharing of those objects depends on how the providers are scoped.
 */
package app.login.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;
    private final Provider<ApiRepository> remoteRepositoryProvider;

    public SocialLoginViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static SocialLoginViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new SocialLoginViewModel_Factory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
    }

    public static SocialLoginViewModel newInstance(ApiRepository remoteRepository) {
        return new SocialLoginViewModel(remoteRepository);
    }

    @Override
    public SocialLoginViewModel get() {
        // Field injection happens after construction, so the instance has both helpers set only
        // once get() returns.
        SocialLoginViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        SocialLoginViewModel_MembersInjector.injectPreferenceHelper(instance, this.preferenceHelperProvider.get());
        SocialLoginViewModel_MembersInjector.injectLocalisationUtil(instance, this.localisationUtilProvider.get());
        return instance;
    }
}
