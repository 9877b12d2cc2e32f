/*
 * Dagger factory for MaherProfileViewModel. Each get() constructs a new model from the repository
 * provider, then sets its localisation field through ReviewLocalisationInjector.
 */
package app.review;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModelFactory implements Factory<MaherProfileViewModel> {

    private final Provider<ApiRepository> repositoryProvider;

    private final Provider<LocalisationUtil> localisationProvider;

    public ReviewViewModelFactory(Provider<ApiRepository> repositoryProvider,
                                  Provider<LocalisationUtil> localisationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.localisationProvider = localisationProvider;
    }

    public static ReviewViewModelFactory create(
            Provider<ApiRepository> repositoryProvider,
            Provider<LocalisationUtil> localisationProvider) {
        return new ReviewViewModelFactory(repositoryProvider, localisationProvider);
    }

    /**
     * Runs only the constructor, which leaves localisationUtil unset.
     */
    public static MaherProfileViewModel newInstance(ApiRepository repository) {
        return new MaherProfileViewModel(repository);
    }

    @Override
    public MaherProfileViewModel get() {
        MaherProfileViewModel instance = newInstance(repositoryProvider.get());
        ReviewLocalisationInjector.injectLocalisationUtil(instance, localisationProvider.get());
        return instance;
    }
}
