package app.myorder.viewmodel;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

import gd.d_2;

import ie.a_2;

public final class MyOrdersViewModelFactory implements d_2<MyOrdersViewModel> {
  private final a_2<ApiRepository> repositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public MyOrdersViewModelFactory(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  /**
   * Builds a new view model on every call. The repository goes to the constructor, then
   * localisationUtil is injected, so the returned instance has both set.
   */
  @Override
  public MyOrdersViewModel get() {
    MyOrdersViewModel instance = newInstance(repositoryProvider.get());
    MyOrdersViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static MyOrdersViewModelFactory create(a_2<ApiRepository> repositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new MyOrdersViewModelFactory(repositoryProvider, localisationUtilProvider);
  }

  /**
   * Calls only the constructor, so localisationUtil stays null until injectLocalisationUtil runs.
   */
  public static MyOrdersViewModel newInstance(ApiRepository remoteRepository) {
    return new MyOrdersViewModel(remoteRepository);
  }
}
