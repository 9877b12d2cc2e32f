/*
 * Creates DeleteAccountViewModel for dependency injection. The repository goes into the
 * constructor, then the injector writes the localisation helper and preferences into public
 * fields. Because get does the field injection, callers never receive a view model whose labels or
 * request building would find those fields empty.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAccountViewModelFactory implements Factory<DeleteAccountViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;

    public DeleteAccountViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.localisationUtilProvider = localisationUtilProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static DeleteAccountViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<LocalisationUtil> localisationUtilProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new DeleteAccountViewModelFactory(remoteRepositoryProvider, localisationUtilProvider, preferenceHelperProvider);
    }

    /**
     * Covers only the constructor part; a view model made this way still lacks both injected
     * fields.
     */
    public static DeleteAccountViewModel newInstance(ApiRepository remoteRepository) {
        return new DeleteAccountViewModel(remoteRepository);
    }

    @Override
    public DeleteAccountViewModel get() {
        // Each call asks all three providers again and returns a new instance.
        DeleteAccountViewModel instance = newInstance(remoteRepositoryProvider.get());
        DeleteAccountViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        DeleteAccountViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        return instance;
    }
}
