package app.myorder.viewmodel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelJobViewModelFactory implements Factory<CancelJobViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public CancelJobViewModelFactory(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  /**
   * Builds a new view model on every call. The repository goes to the constructor, then
   * localisationUtil is injected, so the returned instance has both set.
   */
  @Override
  public CancelJobViewModel get() {
    CancelJobViewModel instance = newInstance(repositoryProvider.get());
    CancelJobViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static CancelJobViewModelFactory create(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new CancelJobViewModelFactory(repositoryProvider, localisationUtilProvider);
  }

  /**
   * Calls only the constructor, so localisationUtil stays null until injectLocalisationUtil runs.
   */
  public static CancelJobViewModel newInstance(ApiRepository remoteRepository) {
    return new CancelJobViewModel(remoteRepository);
  }
}
