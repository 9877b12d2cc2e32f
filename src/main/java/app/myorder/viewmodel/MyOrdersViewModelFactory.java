/*
 * Builds MyOrdersViewModel instances for Dagger's Factory. get constructs the ViewModel with the
 * repository and then sets its localisationUtil field, so the returned instance is complete only
 * after both steps.
 */
package app.myorder.viewmodel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersViewModelFactory implements Factory<MyOrdersViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public MyOrdersViewModelFactory(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  /**
   * Each call asks both providers again and returns a new instance.
   */
  @Override
  public MyOrdersViewModel get() {
    MyOrdersViewModel instance = newInstance(repositoryProvider.get());
    MyOrdersViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static MyOrdersViewModelFactory create(Provider<ApiRepository> repositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new MyOrdersViewModelFactory(repositoryProvider, localisationUtilProvider);
  }

  /**
   * Builds without field injection; a caller using this must set localisationUtil before any label
   * method runs.
   */
  public static MyOrdersViewModel newInstance(ApiRepository remoteRepository) {
    return new MyOrdersViewModel(remoteRepository);
  }
}
