/*
 * Dagger factory that makes a new VendorReviewViewModel from the repository on each get(). The
 * model needs no field injection, so construction is the whole job.
 */
package app.review;

import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VendorReviewViewModelProvider implements Factory<VendorReviewViewModel> {


    private final Provider<ApiRepository> repositoryProvider;

    public VendorReviewViewModelProvider(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static VendorReviewViewModelProvider create(Provider<ApiRepository> repositoryProvider) {
        return new VendorReviewViewModelProvider(repositoryProvider);
    }

    public static VendorReviewViewModel newInstance(ApiRepository remoteRepository) {
        return new VendorReviewViewModel(remoteRepository);
    }

    @Override
    public VendorReviewViewModel get() {
        // Asks the provider for a repository on every call; newInstance can also be called
        // directly with a repository.
        return newInstance(repositoryProvider.get());
    }

}
