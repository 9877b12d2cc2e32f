/*
 * Builds LoyaltyViewModel for Dagger: get creates the view model with a repository from its
 * provider, then sets localisationUtil and preferenceHelper through LoyaltyViewModelInjector. The
 * providers are asked again on each get, so each call returns a new, fully populated instance.
 */
package points;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoyaltyViewModelFactory implements Factory<LoyaltyViewModel> {
    private final Provider<ApiRepository>  repositoryProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;
    public LoyaltyViewModelFactory(Provider<ApiRepository> repositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static LoyaltyViewModelFactory create(Provider<ApiRepository> repositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new LoyaltyViewModelFactory(repositoryProvider, localisationUtilProvider, preferenceHelperProvider);
    }

    /**
     * Sets only the repository; the two public fields stay null until the injector runs, as get
     * does next.
     */
    public static LoyaltyViewModel newInstance(ApiRepository remoteRepository) {
        return new LoyaltyViewModel(remoteRepository);
    }

    @Override
    public LoyaltyViewModel get() {
        LoyaltyViewModel instance         =        newInstance(repositoryProvider.get());
        // Both injections run before the instance is returned, so callers of get never see the
        // view model with its collaborators still null.
        LoyaltyViewModelInjector.injectLocalisationUtil(instance,localisationUtilProvider.get());
        LoyaltyViewModelInjector.injectPreferenceHelper(instance,preferenceHelperProvider.get());

        return instance;
    }



}
