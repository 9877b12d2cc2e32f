/*
 * Builds PaymentViewModel instances for Dagger from three providers. get() creates the view model
 * with the repository, then sets its LocalisationUtil and AppPreferences fields through
 * PaymentViewModelInjector before returning it. Each get() asks every provider again and yields a
 * new view model; create is a static shortcut for the constructor.
 */
package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

public final class PaymentViewModelFactory implements dagger.internal.Factory<PaymentViewModel> {
    private final javax.inject.Provider<ApiRepository> remoteRepositoryProvider;
    private final javax.inject.Provider<LocalisationUtil> localisationUtilProvider;
    private final javax.inject.Provider<AppPreferences> preferenceHelperProvider;

    public PaymentViewModelFactory(javax.inject.Provider<ApiRepository> remoteRepositoryProvider, javax.inject.Provider<LocalisationUtil> localisationUtilProvider, javax.inject.Provider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider=remoteRepositoryProvider;
        this.localisationUtilProvider=localisationUtilProvider;
        this.preferenceHelperProvider=preferenceHelperProvider;
    }

    public static PaymentViewModelFactory create(javax.inject.Provider<ApiRepository> remoteRepository, javax.inject.Provider<LocalisationUtil> localizationUtil, javax.inject.Provider<AppPreferences> preferenceHelper) {
        return new PaymentViewModelFactory(remoteRepository,localizationUtil,preferenceHelper);
    }

    /**
     * Only constructs; the result has no LocalisationUtil or AppPreferences until the injector
     * sets them.
     */
    public static PaymentViewModel newInstance(ApiRepository remoteRepository) {
        return new PaymentViewModel(remoteRepository);
    }

    @Override
    public PaymentViewModel get() {
        PaymentViewModel paymentViewModel=newInstance(remoteRepositoryProvider.get());
        PaymentViewModelInjector.injectLocalisationUtil(paymentViewModel,localisationUtilProvider.get());
        // Both injections must be done before loadLabels or updateAmountDisplay runs, since those
        // read the fields without null checks.
        PaymentViewModelInjector.injectPreferenceHelper(paymentViewModel,preferenceHelperProvider.get());
        return paymentViewModel;
    }
}
