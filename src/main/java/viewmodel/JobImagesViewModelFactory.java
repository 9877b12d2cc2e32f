/*
 * Supplies JobImagesViewModel instances for Dagger. get pulls an ApiRepository from the provider
 * and passes it to the constructor through newInstance, so every call yields a new view model.
 */
package viewmodel;

import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobImagesViewModelFactory implements Factory<JobImagesViewModel> {

    private final Provider<ApiRepository> remoteRepositoryProvider;

    public JobImagesViewModelFactory(Provider<ApiRepository> provider) {
        this.remoteRepositoryProvider = provider;
    }

    public static JobImagesViewModelFactory create(Provider<ApiRepository> provider) {
        return new JobImagesViewModelFactory(provider);
    }

    public static JobImagesViewModel newInstance(ApiRepository repository) {
        return new JobImagesViewModel(repository);
    }

    @Override
    public JobImagesViewModel get() {
        return newInstance(this.remoteRepositoryProvider.get());
    }
}
