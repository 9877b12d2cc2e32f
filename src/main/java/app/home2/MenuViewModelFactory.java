/*
 * Builds a MenuViewModel for the dagger graph. get constructs it with the repository from its
 * provider and then has the injector set the localisation and preferences helpers. Each get call
 * asks every provider again and returns a new instance. The static create and newInstance offer
 * the same construction without an existing factory instance.
 */
package app.home2;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModelFactory implements Factory<MenuViewModel> {

    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;

    public MenuViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    @Override
    public MenuViewModel get() {
        // Both fields are injected before the instance is returned, so its throwing getters
        // succeed for any caller.
        MenuViewModel viewModel = newInstance(this.remoteRepositoryProvider.get());
        MenuViewModelInjector.setLocalisationUtil(viewModel, this.localisationUtilProvider.get());
        MenuViewModelInjector.setPreferenceHelper(viewModel, this.preferenceHelperProvider.get());
        return viewModel;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static MenuViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new MenuViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
    }

    public static MenuViewModel newInstance(ApiRepository apiRepository) {
        return new MenuViewModel(apiRepository);
    }
}
