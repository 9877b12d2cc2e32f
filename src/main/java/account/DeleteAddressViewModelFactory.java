/*
 * Supplies DeleteAddressViewModel instances for dependency injection. This view model needs only
 * the repository, which goes into its constructor, so no field injection follows.
 */
package account;

import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAddressViewModelFactory implements Factory<DeleteAddressViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;

    public DeleteAddressViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    public static DeleteAddressViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider) {
        return new DeleteAddressViewModelFactory(remoteRepositoryProvider);
    }

    public static DeleteAddressViewModel newInstance(ApiRepository remoteRepository) {
        return new DeleteAddressViewModel(remoteRepository);
    }

    @Override
    public DeleteAddressViewModel get() {
        // Each call fetches the repository from its provider and returns a new view model.
        return newInstance(remoteRepositoryProvider.get());
    }
}
