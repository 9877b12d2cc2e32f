package app.repository;

import app.api.ApiHelper;

import app.common.AppPreferences;

import gd.d_2;

import ie.a_2;

/**
 * Builds an ApiRepository from two providers. Each get() call creates a new instance and does not
 * cache it.
 */
public final class ApiRepositoryFactory implements d_2<ApiRepository> {
  private final a_2<ApiHelper> apiServiceProvider;

  private final a_2<AppPreferences> preferenceHelperProvider;

  public ApiRepositoryFactory(a_2<ApiHelper> apiServiceProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ApiRepository get() {
    // Construction comes first, then the preference helper is injected. Code using newInstance
    // alone gets an object whose preferenceHelper is still null.
    ApiRepository instance = newInstance(apiServiceProvider.get());
    PreferenceHelperInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  public static ApiRepositoryFactory create(a_2<ApiHelper> apiServiceProvider,
      a_2<AppPreferences> preferenceHelperProvider) {
    return new ApiRepositoryFactory(apiServiceProvider, preferenceHelperProvider);
  }

  public static ApiRepository newInstance(ApiHelper apiService) {
    return new ApiRepository(apiService);
  }
}
