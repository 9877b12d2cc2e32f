package app.payment;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

public final class AddBalanceViewModelFactory implements gd.d_2<AddBalanceViewModel> {
    private final ie.a_2<ApiRepository> remoteRepositoryProvider;
    private final ie.a_2<LocalisationUtil> localisationUtilProvider;

    public AddBalanceViewModelFactory(ie.a_2<ApiRepository> remoteRepositoryProvider, ie.a_2<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider=remoteRepositoryProvider;
        this.localisationUtilProvider=localisationUtilProvider;
    }

    public static AddBalanceViewModelFactory create(ie.a_2<ApiRepository> remoteRepositoryProvider, ie.a_2<LocalisationUtil> localisationUtilProvider) {
        return new AddBalanceViewModelFactory(remoteRepositoryProvider,localisationUtilProvider);
    }

    public static AddBalanceViewModel newInstance(ApiRepository remoteRepository) {
        return new AddBalanceViewModel(remoteRepository);
    }

    @Override
    public AddBalanceViewModel get() {
        AddBalanceViewModel addBalanceViewModel=newInstance(remoteRepositoryProvider.get());
        AddBalanceViewModelInjector.injectLocalisationUtil(addBalanceViewModel,localisationUtilProvider.get());
        return addBalanceViewModel;
    }
}
