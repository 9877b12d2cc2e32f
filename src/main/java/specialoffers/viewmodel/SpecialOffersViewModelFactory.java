/*
 * Builds SpecialOffersViewModel instances for Dagger: each get() call takes one value from each
 * provider, constructs a new view model with the repository, then fills its two injected fields
 * through the injector.
 */
package specialoffers.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOffersViewModelFactory implements Factory<SpecialOffersViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AppPreferences> appUtilProvider;

    public SpecialOffersViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> appUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.appUtilProvider = appUtilProvider;
    }

    @Override
    public SpecialOffersViewModel get() {
        // The fields stay null until both setters below run, so the instance is returned only
        // after them.
        SpecialOffersViewModel instance = newInstance(remoteRepositoryProvider.get());
        SpecialOffersViewModelInjector.setLocalisationUtil(instance, localisationUtilProvider.get());
        SpecialOffersViewModelInjector.setAppUtil(instance, appUtilProvider.get());
        return instance;
    }

    /**
     * Wraps the three providers; no provider is called until get().
     */
    public static SpecialOffersViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> appUtilProvider) {
        return new SpecialOffersViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, appUtilProvider);
    }

    /**
     * Calls the constructor alone, so an instance made here has neither injected field set.
     */
    public static SpecialOffersViewModel newInstance(ApiRepository remoteRepository) {
        return new SpecialOffersViewModel(remoteRepository);
    }
}
