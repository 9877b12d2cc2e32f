/*
 * Creates EditEmailViewModel for dependency injection. get passes the repository to the
 * constructor, then the injector writes the localisation helper and preferences into the
 * instance's public fields before it is returned. Doing both injections here keeps callers from
 * getting a view model that would find empty fields in loadLabels, submitEmail or the success
 * handler.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditEmailViewModelFactory implements Factory<EditEmailViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;

    public EditEmailViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static EditEmailViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new EditEmailViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
    }

    /**
     * Constructor-only creation; the result still needs both injector calls.
     */
    public static EditEmailViewModel newInstance(ApiRepository remoteRepository) {
        return new EditEmailViewModel(remoteRepository);
    }

    @Override
    public EditEmailViewModel get() {
        // All three providers are queried on every call, and each call returns a new instance.
        EditEmailViewModel instance = newInstance(remoteRepositoryProvider.get());
        EditEmailViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        EditEmailViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        return instance;
    }
}
