/*
 * Creates a LoginCountryViewModel for Dagger's Factory contract by passing the repository from its
 * provider to the constructor. No fields are injected afterwards, so the instance is complete on
 * return.
 */
package app.login.viewmodel;

import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCountryViewModelFactory implements Factory<LoginCountryViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  public LoginCountryViewModelFactory(Provider<ApiRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LoginCountryViewModel get() {
    // The provider is asked again on every call, and each call returns a separate view model.
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginCountryViewModelFactory create(
      Provider<ApiRepository> remoteRepositoryProvider) {
    return new LoginCountryViewModelFactory(remoteRepositoryProvider);
  }

  public static LoginCountryViewModel newInstance(ApiRepository remoteRepository) {
    return new LoginCountryViewModel(remoteRepository);
  }
}
