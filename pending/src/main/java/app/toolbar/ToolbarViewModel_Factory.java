package app.toolbar;

import gd.d_2;
import ie.a_2;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

/**
 * <p>The factory class used to inject dependencies into ToolbarViewModel.</p>
 */
@SuppressWarnings("all")
public final class ToolbarViewModel_Factory implements d_2<ToolbarViewModel> {
  private final a_2<ApiRepository> remoteRepositoryProvider;

  private final a_2<LocalisationUtil> localisationUtilProvider;

  public ToolbarViewModel_Factory(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public ToolbarViewModel get() {
    ToolbarViewModel instance = newInstance(remoteRepositoryProvider.get());
    ToolbarViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static ToolbarViewModel_Factory create(a_2<ApiRepository> remoteRepositoryProvider,
      a_2<LocalisationUtil> localisationUtilProvider) {
    return new ToolbarViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
  }

  public static ToolbarViewModel newInstance(ApiRepository remoteRepository) {
    return new ToolbarViewModel(remoteRepository);
  }
}
