package app.myorder.viewmodel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

public final class CancelJobViewModelFactory implements d_2<CancelJobViewModel> {
  private final a_2<ApiRepository> repositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public CancelJobViewModelFactory(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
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

  public static CancelJobViewModelFactory create(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new CancelJobViewModelFactory(repositoryProvider, localisationUtilProvider);
  }

  /**
   * Calls only the constructor, so localisationUtil stays null until injectLocalisationUtil runs.
   */
  public static CancelJobViewModel newInstance(ApiRepository remoteRepository) {
    return new CancelJobViewModel(remoteRepository);
  }
}
