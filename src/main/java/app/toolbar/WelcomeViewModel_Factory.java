/*
 * Builds WelcomeViewModel instances for Dagger: get takes an ApiRepository from the first provider
 * for the constructor, then injects a LocalisationUtil from the second. Both providers are queried
 * on each get call. newInstance alone leaves localisationUtil unset.
 */
package app.toolbar;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public WelcomeViewModel_Factory(Provider<ApiRepository> provider, Provider<LocalisationUtil> provider2) {
        this.remoteRepositoryProvider = provider;
        this.localisationUtilProvider = provider2;
    }

    public static WelcomeViewModel_Factory create(Provider<ApiRepository> provider, Provider<LocalisationUtil> provider2) {
        return new WelcomeViewModel_Factory(provider, provider2);
    }

    public static WelcomeViewModel newInstance(ApiRepository apiRepository) {
        return new WelcomeViewModel(apiRepository);
    }

    @Override
    public WelcomeViewModel get() {
        WelcomeViewModel newInstance = newInstance(this.remoteRepositoryProvider.get());
        WelcomeViewModel_MembersInjector.injectLocalisationUtil(newInstance, this.localisationUtilProvider.get());
        return newInstance;
    }
}
