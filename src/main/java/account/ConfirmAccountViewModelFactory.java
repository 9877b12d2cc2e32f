/*
 * Builds ConfirmAccountViewModel instances for dependency injection. get creates a bare view model
 * through newInstance, then gives it a LocalisationUtil from the provider through the injector.
 */
package account;

import app.common.LocalisationUtil;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmAccountViewModelFactory implements Factory<ConfirmAccountViewModel> {
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public ConfirmAccountViewModelFactory(Provider<LocalisationUtil> localisationUtilProvider) {
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static ConfirmAccountViewModelFactory create(Provider<LocalisationUtil> localisationUtilProvider) {
        return new ConfirmAccountViewModelFactory(localisationUtilProvider);
    }

    public static ConfirmAccountViewModel newInstance() {
        return new ConfirmAccountViewModel();
    }

    /**
     * Each call returns a new view model and asks the provider again, so which helper it receives
     * depends on how that provider is scoped.
     */
    @Override
    public ConfirmAccountViewModel get() {
        ConfirmAccountViewModel instance = newInstance();
        ConfirmAccountViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }
}
