/*
 * Builds a RatingViewModel on each get() call. It draws an ApiRepository, a LocalisationUtil and
 * an AnalyticsEventTracker from its three providers, constructs the view model with the
 * repository, and assigns the other two through RatingViewModelInjector before returning it.
 * newInstance only constructs, so a view model made that way throws from getLocalisationUtil and
 * getFireBaseEventsHandler until both fields are set.
 */
package rating;

import app.analytics.AnalyticsEventTracker;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModelFactory implements Factory<RatingViewModel> {

    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider;

    public RatingViewModelFactory(
            Provider<ApiRepository> remoteRepositoryProvider,
            Provider<LocalisationUtil> localisationUtilProvider,
            Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.fireBaseEventsHandlerProvider = fireBaseEventsHandlerProvider;
    }

    public static RatingViewModelFactory create(
            Provider<ApiRepository> remoteRepositoryProvider,
            Provider<LocalisationUtil> localisationUtilProvider,
            Provider<AnalyticsEventTracker> fireBaseEventsHandlerProvider) {
        return new RatingViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, fireBaseEventsHandlerProvider);
    }

    public static RatingViewModel newInstance(ApiRepository remoteRepository) {
        return new RatingViewModel(remoteRepository);
    }

    @Override
    public RatingViewModel get() {
        RatingViewModel instance = newInstance(remoteRepositoryProvider.get());
        // Both assignments must finish before any label method or logReviewEvent runs. The
        // constructor touches neither field, so constructing first causes no failure.
        RatingViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        RatingViewModelInjector.injectFireBaseEventsHandler(instance, fireBaseEventsHandlerProvider.get());
        return instance;
    }
}
