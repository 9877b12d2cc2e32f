/*
 * Dagger factory for InvoiceViewModel. get() builds a new view model from the repository provider,
 * then sets the preference and localisation helpers through InvoiceViewModelInjector, so each
 * instance is returned with both fields set.
 */
package app.invoice;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceViewModelFactory implements Factory<InvoiceViewModel> {

    private final Provider<ApiRepository> remoteRepositoryProvider;

    private final Provider<AppPreferences> preferenceHelperProvider;

    private final Provider<LocalisationUtil> localisationUtilProvider;

    public InvoiceViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    /**
     * Static entry point that wraps the three providers; it resolves none of them, so nothing is
     * fetched until get() is called.
     */
    public static InvoiceViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new InvoiceViewModelFactory(remoteRepositoryProvider,preferenceHelperProvider,localisationUtilProvider);
    }

    /**
     * Builds an instance with the repository only; the helper fields are still null until
     * injection.
     */
    public static InvoiceViewModel newInstance(ApiRepository remoteRepository) {
        return new InvoiceViewModel(remoteRepository);
    }

    @Override
    public InvoiceViewModel get() {
        // The order matters: the instance must exist before the injector can assign its two
        // fields.
        InvoiceViewModel instance = newInstance(remoteRepositoryProvider.get());
        InvoiceViewModelInjector.setPreferenceHelper(instance, preferenceHelperProvider.get());
        InvoiceViewModelInjector.setLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }

}
