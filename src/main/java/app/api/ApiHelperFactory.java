/*
 * Builds ApiHelper instances for dependency injection: each get call constructs a new helper from
 * the service provider and then assigns the preference helper, so the returned object can make
 * token-reading calls.
 */
package app.api;

import com.talraria.talrariaApp.data.remote.ApiServices;

import app.common.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHelperFactory implements Factory<ApiHelper> {
    private final Provider<ApiServices> apiServicesProvider;
    private final Provider<AppPreferences> preferenceHelperProvider;

    public ApiHelperFactory(Provider<ApiServices> apiServicesProvider, Provider<AppPreferences> preferenceHelperProvider) {
        this.apiServicesProvider = apiServicesProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ApiHelperFactory create(Provider<ApiServices> apiServicesProvider, Provider<AppPreferences> preferenceHelperProvider) {
        return new ApiHelperFactory(apiServicesProvider, preferenceHelperProvider);
    }

    /**
     * Only runs the constructor; a helper built this way has a null preference helper until
     * injected.
     */
    public static ApiHelper newInstance(ApiServices apiServices) {
        return new ApiHelper(apiServices);
    }

    @Override
    public ApiHelper get() {
        ApiHelper instance = newInstance(apiServicesProvider.get());
        // Must follow construction, since the constructor cannot set the preferences.
        ApiHelperInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        return instance;
    }
}
