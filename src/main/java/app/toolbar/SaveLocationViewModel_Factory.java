/*
 * Builds SaveLocationViewModel instances for Dagger: get takes an ApiRepository from the first
 * provider for the constructor, then injects a LocalisationUtil from the second. Both providers
 * are queried on each get call, and the field is set before the instance is returned. newInstance
 * alone returns a view model whose localisationUtil is still unset.
 */
package app.toolbar;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveLocationViewModel_Factory implements Factory<SaveLocationViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public SaveLocationViewModel_Factory(Provider<ApiRepository> provider, Provider<LocalisationUtil> provider2) {
        this.remoteRepositoryProvider = provider;
        this.localisationUtilProvider = provider2;
    }

    public static SaveLocationViewModel_Factory create(Provider<ApiRepository> provider, Provider<LocalisationUtil> provider2) {
        return new SaveLocationViewModel_Factory(provider, provider2);
    }

    public static SaveLocationViewModel newInstance(ApiRepository apiRepository) {
        return new SaveLocationViewModel(apiRepository);
    }

    @Override
    public SaveLocationViewModel get() {
        SaveLocationViewModel newInstance = newInstance(this.remoteRepositoryProvider.get());
        SaveLocationViewModel_MembersInjector.injectLocalisationUtil(newInstance, this.localisationUtilProvider.get());
        return newInstance;
    }
}
