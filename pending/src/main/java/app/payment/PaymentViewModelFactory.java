package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

public final class PaymentViewModelFactory implements gd.d_2<PaymentViewModel> {
    private final ie.a_2<ApiRepository> remoteRepositoryProvider;
    private final ie.a_2<LocalisationUtil> localisationUtilProvider;
    private final ie.a_2<AppPreferences> preferenceHelperProvider;

    public PaymentViewModelFactory(ie.a_2<ApiRepository> remoteRepositoryProvider, ie.a_2<LocalisationUtil> localisationUtilProvider, ie.a_2<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider=remoteRepositoryProvider;
        this.localisationUtilProvider=localisationUtilProvider;
        this.preferenceHelperProvider=preferenceHelperProvider;
    }

    public static PaymentViewModelFactory create(ie.a_2<ApiRepository> remoteRepository, ie.a_2<LocalisationUtil> localizationUtil, ie.a_2<AppPreferences> preferenceHelper) {
        return new PaymentViewModelFactory(remoteRepository,localizationUtil,preferenceHelper);
    }

    public static PaymentViewModel newInstance(ApiRepository remoteRepository) {
        return new PaymentViewModel(remoteRepository);
    }

    @Override
    public PaymentViewModel get() {
        PaymentViewModel paymentViewModel=newInstance(remoteRepositoryProvider.get());
        PaymentViewModelInjector.injectLocalisationUtil(paymentViewModel,localisationUtilProvider.get());
        PaymentViewModelInjector.injectPreferenceHelper(paymentViewModel,preferenceHelperProvider.get());
        return paymentViewModel;
    }
}
