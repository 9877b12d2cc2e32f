/*
 * Dagger factory that builds a fresh MenuViewModel on each get(). It constructs the model with the
 * repository, then fills its preferences and localisation fields through MenuViewModelInjector.
 */
package app.menu;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModelFactory implements Factory<MenuViewModel> {

    private final Provider<ApiRepository> repositoryProvider;

    private final Provider<AppPreferences> preferenceHelperProvider;

    private final Provider<LocalisationUtil> localisationProvider;

    public MenuViewModelFactory(Provider<ApiRepository> repositoryProvider,
                                Provider<AppPreferences> preferenceHelperProvider,
                                Provider<LocalisationUtil> localisationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationProvider = localisationProvider;
    }

    public static MenuViewModelFactory create(
            Provider<ApiRepository> repositoryProvider,
            Provider<AppPreferences> preferenceHelperProvider,
            Provider<LocalisationUtil> localisationProvider) {
        return new MenuViewModelFactory(repositoryProvider, preferenceHelperProvider,
                localisationProvider);
    }

    /**
     * Only calls the constructor, so a model made here alone keeps null preference and
     * localisation fields until the injector methods run.
     */
    public static MenuViewModel newInstance(ApiRepository repository) {
        return new MenuViewModel(repository);
    }

    @Override
    public MenuViewModel get() {
        MenuViewModel instance = newInstance(repositoryProvider.get());
        MenuViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        MenuViewModelInjector.injectLocalisationUtil(instance, localisationProvider.get());
        return instance;
    }
}
