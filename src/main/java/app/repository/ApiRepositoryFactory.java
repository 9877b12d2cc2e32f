/*
 * A Dagger factory that builds an ApiRepository from ApiHelper, then assigns its AppPreferences
 * through PreferenceHelperInjector before handing it out.
 */
package app.repository;

import app.api.ApiHelper;

import app.common.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<ApiRepository> {
  private final Provider<ApiHelper> apiServiceProvider;

  private final Provider<AppPreferences> preferenceHelperProvider;

  public ApiRepositoryFactory(Provider<ApiHelper> apiServiceProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ApiRepository get() {
    // Construction comes first and injection second, since the preference field can only be set on
    // a built instance. Each get() makes a new repository and asks both providers again.
    ApiRepository instance = newInstance(apiServiceProvider.get());
    PreferenceHelperInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static ApiRepositoryFactory create(Provider<ApiHelper> apiServiceProvider,
      Provider<AppPreferences> preferenceHelperProvider) {
    return new ApiRepositoryFactory(apiServiceProvider, preferenceHelperProvider);
  }

  public static ApiRepository newInstance(ApiHelper apiService) {
    return new ApiRepository(apiService);
  }
}
