package account;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import di.BindingFactory;
import inject.DependencyProvider;

public final class MyAccountViewModel_Factory implements BindingFactory<MyAccountViewModel> {
    private final DependencyProvider<ApiRepository> remoteRepositoryProvider;

    private final DependencyProvider<LocalisationUtil> localisationUtilProvider;

    public MyAccountViewModel_Factory(DependencyProvider<ApiRepository> remoteRepositoryProvider, DependencyProvider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    @Override
    public MyAccountViewModel get() {
        MyAccountViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        MyAccountViewModel_MembersInjector.injectLocalisationUtil(instance, this.localisationUtilProvider.get());
        return instance;
    }

    public static MyAccountViewModel_Factory create(DependencyProvider<ApiRepository> remoteRepositoryProvider, DependencyProvider<LocalisationUtil> localisationUtilProvider) {
        return new MyAccountViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
    }

    public static MyAccountViewModel newInstance(ApiRepository remoteRepository) {
        return new MyAccountViewModel(remoteRepository);
    }
}
