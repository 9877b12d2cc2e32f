/*
 * Builds a LandingViewModel for the dagger graph. get constructs it with the repository from its
 * provider, and the injector then sets the preferences and localisation helpers before the
 * instance is returned. Each get call asks every provider again and returns a new view model. The
 * static create and newInstance offer the same construction without an existing factory instance.
 */
package app.home2;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingViewModelFactory implements Factory<LandingViewModel> {

    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public LandingViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    @Override
    public LandingViewModel get() {
        // Construction comes first and field injection second. Callers therefore never receive an
        // instance whose localisation getter would still throw.
        LandingViewModel viewModel = newInstance(this.remoteRepositoryProvider.get());
        LandingViewModelInjector.setPreferenceHelper(viewModel, this.preferenceHelperProvider.get());
        LandingViewModelInjector.setLocalisationUtil(viewModel, this.localisationUtilProvider.get());
        return viewModel;
    }

    /**
     * Wraps the three providers without calling them; nothing is resolved until get runs.
     */
    public static LandingViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new LandingViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
    }

    public static LandingViewModel newInstance(ApiRepository apiRepository) {
        return new LandingViewModel(apiRepository);
    }
}
