package app.login.viewmodel;

import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

/**
 * Builds a LoginCountryViewModel from the repository alone. No fields are injected afterwards, and
 * each get() returns a new instance.
 */
public final class LoginCountryViewModelFactory implements d_2<LoginCountryViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  public LoginCountryViewModelFactory(a_2<ApiRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public LoginCountryViewModel get() {
    return newInstance(remoteRepositoryProvider.get());
  }

  public static LoginCountryViewModelFactory create(
      a_2<ApiRepository> remoteRepositoryProvider) {
    return new LoginCountryViewModelFactory(remoteRepositoryProvider);
  }

  public static LoginCountryViewModel newInstance(ApiRepository remoteRepository) {
    return new LoginCountryViewModel(remoteRepository);
  }
}
