/*
 * Dagger factory that builds a SoldaRaViewModel with the repository, then fills its three
 * remaining dependencies through SoldaRaViewModelInjector before handing it out.
 */
package app.soldara;

import app.common.LocalisationUtil;
import app.common.AppPreferences;
import app.analytics.AnalyticsEventTracker;
import app.repository.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new SoldaRaViewModel on each get call, pulling every dependency from its provider
 * at that moment.
 */
public final class SoldaRaViewModelFactory implements Factory<SoldaRaViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AnalyticsEventTracker> eventsHandlerProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;

    public SoldaRaViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AnalyticsEventTracker> eventsHandlerProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.eventsHandlerProvider = eventsHandlerProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    /**
     * Static form of the constructor, taking the same four providers.
     */
    public static SoldaRaViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AnalyticsEventTracker> eventsHandlerProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new SoldaRaViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, eventsHandlerProvider, preferenceHelperProvider);
    }

    /**
     * Returns an instance whose injected fields are still null; its localisation, analytics and
     * preference getters throw until those fields are set.
     */
    public static SoldaRaViewModel provideViewModel(ApiRepository remoteRepository) {
        return new SoldaRaViewModel(remoteRepository);
    }

    @Override
    public SoldaRaViewModel get() {
        // Constructs first, then injects. The three injections set independent fields, so their
        // order does not matter, but all must finish before the instance is used, as they do here.
        SoldaRaViewModel provideViewModel = provideViewModel(this.remoteRepositoryProvider.get());
        SoldaRaViewModelInjector.injectLocalisationUtil(provideViewModel, this.localisationUtilProvider.get());
        SoldaRaViewModelInjector.injectFireBaseEventsHandler(provideViewModel, this.eventsHandlerProvider.get());
        SoldaRaViewModelInjector.injectPreferenceHelper(provideViewModel, this.preferenceHelperProvider.get());
        return provideViewModel;
    }
}
