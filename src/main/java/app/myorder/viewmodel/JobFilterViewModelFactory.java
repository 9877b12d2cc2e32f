/*
 * Builds JobFilterViewModel instances for Dagger's Factory. get constructs the ViewModel with the
 * repository and then sets its localisationUtil field, so the returned instance is complete only
 * after both steps.
 */
package app.myorder.viewmodel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobFilterViewModelFactory implements Factory<JobFilterViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public JobFilterViewModelFactory(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  /**
   * Each call asks both providers again and returns a new instance.
   */
  @Override
  public JobFilterViewModel get() {
    JobFilterViewModel instance = newInstance(repositoryProvider.get());
    JobFilterViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static JobFilterViewModelFactory create(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new JobFilterViewModelFactory(repositoryProvider, localisationUtilProvider);
  }

  /**
   * Builds without field injection; a caller using this must set localisationUtil itself before
   * using the title.
   */
  public static JobFilterViewModel newInstance(ApiRepository remoteRepository) {
    return new JobFilterViewModel(remoteRepository);
  }
}
