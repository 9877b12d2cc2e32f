package specialoffers.viewmodel;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Each get() builds a new view model from fresh provider values. It passes the repository to the
 * constructor and then fills the two injected fields.
 */
public final class SpecialOffersViewModelFactory implements d_2<SpecialOffersViewModel> {
    private final a_2<ApiRepository> remoteRepositoryProvider;
    private final a_2<LocalisationUtil> localisationUtilProvider;
    private final a_2<AppPreferences> appUtilProvider;

    public SpecialOffersViewModelFactory(a_2<ApiRepository> remoteRepositoryProvider, a_2<LocalisationUtil> localisationUtilProvider, a_2<AppPreferences> appUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.appUtilProvider = appUtilProvider;
    }

    @Override
    public SpecialOffersViewModel get() {
        SpecialOffersViewModel instance = newInstance(remoteRepositoryProvider.get());
        // These fields are written after construction, so the constructor cannot rely on them.
        SpecialOffersViewModelInjector.setLocalisationUtil(instance, localisationUtilProvider.get());
        SpecialOffersViewModelInjector.setAppUtil(instance, appUtilProvider.get());
        return instance;
    }

    public static SpecialOffersViewModelFactory create(a_2<ApiRepository> remoteRepositoryProvider, a_2<LocalisationUtil> localisationUtilProvider, a_2<AppPreferences> appUtilProvider) {
        return new SpecialOffersViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, appUtilProvider);
    }

    public static SpecialOffersViewModel newInstance(ApiRepository remoteRepository) {
        return new SpecialOffersViewModel(remoteRepository);
    }
}
