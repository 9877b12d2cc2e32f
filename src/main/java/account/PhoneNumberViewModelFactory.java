/*
 * Creates PhoneNumberViewModel for dependency injection. get passes the repository to the
 * constructor, then the injector assigns preferences and the localisation helper to the instance's
 * public fields. The localisation helper is needed by loadLabels and validatePhoneNumber, and this
 * ordering sets it before the instance is returned.
 */
package account;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.repository.ApiRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneNumberViewModelFactory implements Factory<PhoneNumberViewModel> {
    private final Provider<ApiRepository> remoteRepositoryProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;
    private final Provider<LocalisationUtil> localisationUtilProvider;

    public PhoneNumberViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.localisationUtilProvider = localisationUtilProvider;
    }

    public static PhoneNumberViewModelFactory create(Provider<ApiRepository> remoteRepositoryProvider, Provider<AppPreferences> preferenceHelperProvider, Provider<LocalisationUtil> localisationUtilProvider) {
        return new PhoneNumberViewModelFactory(remoteRepositoryProvider, preferenceHelperProvider, localisationUtilProvider);
    }

    /**
     * Constructor-only creation; neither public field is set on the returned instance.
     */
    public static PhoneNumberViewModel newInstance(ApiRepository remoteRepository) {
        return new PhoneNumberViewModel(remoteRepository);
    }

    @Override
    public PhoneNumberViewModel get() {
        // Queries each provider on every call and returns a new view model. The two field writes
        // are independent, so the order of the injector calls has no effect.
        PhoneNumberViewModel instance = newInstance(remoteRepositoryProvider.get());
        PhoneNumberViewModelInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        PhoneNumberViewModelInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
        return instance;
    }
}
