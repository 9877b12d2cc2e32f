package cancel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Each get() builds a new CancelViewModel and only then sets localisationUtil. Without that second
 * step, every label method throws.
 */
public final class CancelViewModelFactory implements d_2<CancelViewModel> {

    private final a_2<ApiRepository> remoteRepositoryProvider;
    private final a_2<LocalisationUtil> localisationUtilProvider;

    public CancelViewModelFactory(
            a_2<ApiRepository> remoteRepositoryProvider,
            a_2<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static CancelViewModelFactory create(
            a_2<ApiRepository> remoteRepositoryProvider,
            a_2<LocalisationUtil> localisationUtilProvider) {
        return new CancelViewModelFactory(remoteRepositoryProvider, localisationUtilProvider);
    }

    /**
     * Does no injection. An instance from here throws on getLocalisationUtil until
     * injectLocalisationUtil is called.
     */
    public static CancelViewModel newInstance(ApiRepository remoteRepository) {
        return new CancelViewModel(remoteRepository);
    }

    @Override
    public CancelViewModel get() {
        CancelViewModel instance = newInstance(remoteRepositoryProvider.get());
        CancelViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }
}
