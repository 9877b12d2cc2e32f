package app.myorder.viewmodel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

public final class JobFilterViewModelFactory implements d_2<JobFilterViewModel> {
  private final a_2<ApiRepository> repositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public JobFilterViewModelFactory(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  /**
   * Builds a new view model on every call. The repository goes to the constructor, then
   * localisationUtil is injected, so the returned instance has both set.
   */
  @Override
  public JobFilterViewModel get() {
    JobFilterViewModel instance = newInstance(repositoryProvider.get());
    JobFilterViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static JobFilterViewModelFactory create(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new JobFilterViewModelFactory(repositoryProvider, localisationUtilProvider);
  }

  /**
   * Calls only the constructor, so localisationUtil stays null until injectLocalisationUtil runs.
   */
  public static JobFilterViewModel newInstance(ApiRepository remoteRepository) {
    return new JobFilterViewModel(remoteRepository);
  }
}
