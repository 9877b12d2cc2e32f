/*
 * Builds SavedAddressesViewModel instances for Dagger: get takes an ApiRepository from the first
 * provider for the constructor, then injects a LocalisationUtil from the second before returning.
 * Both providers are queried on every get call. newInstance skips the injection, leaving
 * localisationUtil unset until the members injector runs.
 */
package app.toolbar;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SavedAddressesViewModel_Factory implements Factory<SavedAddressesViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public SavedAddressesViewModel_Factory(Provider<ApiRepository> provider, Provider<LocalisationUtil> provider2) {
        this.remoteRepositoryProvider = provider;
        this.localisationUtilProvider = provider2;
    }

    public static SavedAddressesViewModel_Factory create(Provider<ApiRepository> provider, Provider<LocalisationUtil> provider2) {
        return new SavedAddressesViewModel_Factory(provider, provider2);
    }

    public static SavedAddressesViewModel newInstance(ApiRepository apiRepository) {
        return new SavedAddressesViewModel(apiRepository);
    }

    @Override
    public SavedAddressesViewModel get() {
        SavedAddressesViewModel newInstance = newInstance(this.remoteRepositoryProvider.get());
        SavedAddressesViewModel_MembersInjector.injectLocalisationUtil(newInstance, this.localisationUtilProvider.get());
        return newInstance;
    }
}
