/*
 * Dagger factory for MyAccountViewModel. get() constructs the view model with a repository from
 * its provider, then sets localisationUtil through the members injector. The providers are asked
 * again on each call, and each call returns a new instance.
 */
package account;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;

    public MyAccountViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    /**
     * localisationUtil is injected only after construction, so the constructor cannot use it.
     */
    @Override
    public MyAccountViewModel get() {
        MyAccountViewModel instance = newInstance(this.remoteRepositoryProvider.get());
        MyAccountViewModel_MembersInjector.injectLocalisationUtil(instance, this.localisationUtilProvider.get());
        return instance;
    }

    public static MyAccountViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new MyAccountViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
    }

    public static MyAccountViewModel newInstance(ApiRepository remoteRepository) {
        return new MyAccountViewModel(remoteRepository);
    }
}
