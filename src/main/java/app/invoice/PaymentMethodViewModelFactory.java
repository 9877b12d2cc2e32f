/*
 * Builds PaymentMethodViewModel for dependency injection: get constructs it from the repository
 * provider, then has the injector fill localisationUtil from the second provider. Each get call
 * asks both providers again.
 */
package app.invoice;

import app.common.LocalisationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository.ApiRepository;

public final class PaymentMethodViewModelFactory implements Factory<PaymentMethodViewModel> {
    private final Provider<ApiRepository> repositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public PaymentMethodViewModelFactory(
        Provider<ApiRepository> repositoryProvider,
        Provider<LocalisationUtil> localisationUtilProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static PaymentMethodViewModelFactory create(
        Provider<ApiRepository> repositoryProvider,
        Provider<LocalisationUtil> localisationUtilProvider
    ) {
        return new PaymentMethodViewModelFactory(repositoryProvider, localisationUtilProvider);
    }

    public static PaymentMethodViewModel newInstance(ApiRepository repository) {
        return new PaymentMethodViewModel(repository);
    }

    @Override
    public PaymentMethodViewModel get() {
        // The constructor takes only the repository, so localisationUtil can only be set after the
        // instance exists.
        PaymentMethodViewModel instance = newInstance(repositoryProvider.get());
        PaymentMethodViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }
}
