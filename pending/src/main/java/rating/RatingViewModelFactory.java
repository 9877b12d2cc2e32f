package rating;

import app.analytics.AnalyticsEventTracker;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Each get() builds a new RatingViewModel, then sets localisationUtil and fireBaseEventsHandler.
 * The matching getter throws if either step is skipped.
 */
public final class RatingViewModelFactory implements d_2<RatingViewModel> {

    private final a_2<ApiRepository> remoteRepositoryProvider;
    private final a_2<LocalisationUtil> localisationUtilProvider;
    private final a_2<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

    public RatingViewModelFactory(
            a_2<ApiRepository> remoteRepositoryProvider,
            a_2<LocalisationUtil> localisationUtilProvider,
            a_2<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
    }

    public static RatingViewModelFactory create(
            a_2<ApiRepository> remoteRepositoryProvider,
            a_2<LocalisationUtil> localisationUtilProvider,
            a_2<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        return new RatingViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
    }

    /**
     * Does no injection. The instance throws on getLocalisationUtil and getFireBaseEventsHandler
     * until RatingViewModelInjector sets both fields.
     */
    public static RatingViewModel newInstance(ApiRepository remoteRepository) {
        return new RatingViewModel(remoteRepository);
    }

    @Override
    public RatingViewModel get() {
        // Injection happens after construction, so the constructor cannot use either injected
        // field.
        RatingViewModel instance = newInstance(remoteRepositoryProvider.get());
        RatingViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        RatingViewModelInjector.injectFireBaseEventsHandler(instance, fireBaseEventsHandlerProvider.get());
        return instance;
    }
}
