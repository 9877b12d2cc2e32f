/*
 * Builds a CancelViewModel on each get() call by passing a repository from one provider to the
 * constructor, then assigning a LocalisationUtil from the other provider through
 * CancelViewModelInjector. The static newInstance only constructs, so a view model made that way
 * throws from its label methods until the field is assigned.
 */
package cancel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelViewModelFactory implements Factory<CancelViewModel> {

    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public CancelViewModelFactory(
            Provider<ApiRepository> remoteRepositoryProvider,
            Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static CancelViewModelFactory create(
            Provider<ApiRepository> remoteRepositoryProvider,
            Provider<LocalisationUtil> localisationUtilProvider) {
        return new CancelViewModelFactory(remoteRepositoryProvider, localisationUtilProvider);
    }

    public static CancelViewModel newInstance(ApiRepository remoteRepository) {
        return new CancelViewModel(remoteRepository);
    }

    @Override
    public CancelViewModel get() {
        CancelViewModel instance = newInstance(remoteRepositoryProvider.get());
        // Runs after construction, because the field it sets lives on the new instance.
        CancelViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }
}
