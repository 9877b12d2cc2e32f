/*
 * Builds PointHistoryViewModel for Dagger: get creates it with a repository from its provider,
 * then sets localisationUtil through PointHistoryViewModelInjector before returning it. Each get
 * asks both providers again and returns a new instance.
 */
package points;

import app.common.LocalisationUtil;

import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointHistoryViewModelFactory implements Factory<PointHistoryViewModel> {
    private final Provider<ApiRepository>  repositoryProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;
    public PointHistoryViewModelFactory(Provider<ApiRepository> repositoryProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static PointHistoryViewModelFactory create(Provider<ApiRepository> repositoryProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new PointHistoryViewModelFactory(repositoryProvider, localisationUtilProvider);
    }

    /**
     * The instance made here has no localisationUtil, so loadHistoryLabel would throw until the
     * injector has been applied.
     */
    public static PointHistoryViewModel newInstance(ApiRepository remoteRepository) {
        return new PointHistoryViewModel(remoteRepository);
    }

    @Override
    public PointHistoryViewModel get() {
        PointHistoryViewModel instance         =        newInstance(repositoryProvider.get());
        PointHistoryViewModelInjector.injectLocalisationUtil(instance,localisationUtilProvider.get());
        return instance;
    }



}
