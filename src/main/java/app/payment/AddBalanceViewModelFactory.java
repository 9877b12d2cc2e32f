/*
 * Builds AddBalanceViewModel instances for Dagger: get() creates a view model from the repository
 * provider and then sets its LocalisationUtil field through AddBalanceViewModelInjector. Each call
 * to get() asks both providers again and returns a new instance.
 */
package app.payment;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

public final class AddBalanceViewModelFactory implements dagger.internal.Factory<AddBalanceViewModel> {
    private final javax.inject.Provider<ApiRepository> remoteRepositoryProvider;
    private final javax.inject.Provider<LocalisationUtil> localisationUtilProvider;

    public AddBalanceViewModelFactory(javax.inject.Provider<ApiRepository> remoteRepositoryProvider, javax.inject.Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider=remoteRepositoryProvider;
        this.localisationUtilProvider=localisationUtilProvider;
    }

    public static AddBalanceViewModelFactory create(javax.inject.Provider<ApiRepository> remoteRepositoryProvider, javax.inject.Provider<LocalisationUtil> localisationUtilProvider) {
        return new AddBalanceViewModelFactory(remoteRepositoryProvider,localisationUtilProvider);
    }

    public static AddBalanceViewModel newInstance(ApiRepository remoteRepository) {
        return new AddBalanceViewModel(remoteRepository);
    }

    @Override
    public AddBalanceViewModel get() {
        AddBalanceViewModel addBalanceViewModel=newInstance(remoteRepositoryProvider.get());
        // Injection has to follow construction because the constructor takes only the repository;
        // without it getLocalisationUtil returns null and loadLabels fails.
        AddBalanceViewModelInjector.injectLocalisationUtil(addBalanceViewModel,localisationUtilProvider.get());
        return addBalanceViewModel;
    }
}
