/*
 * Dagger factory for ToolbarViewModel: get builds the view model from the repository provider,
 * then injects the localisation helper. It asks the providers again on each call, so every call
 * returns a new instance.
 */
package app.toolbar;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.common.LocalisationUtil;
import app.repository.ApiRepository;

/**
 * <p>The factory class used to inject dependencies into ToolbarViewModel.</p>
 */
@SuppressWarnings("all")
public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  private final Provider<ApiRepository> remoteRepositoryProvider;

  private final Provider<LocalisationUtil> localisationUtilProvider;

  public ToolbarViewModel_Factory(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localisationUtilProvider = localisationUtilProvider;
  }

  @Override
  public ToolbarViewModel get() {
    // Injection must come before onDestinationChanged handles either location destination, because
    // both branches read the helper.
    ToolbarViewModel instance = newInstance(remoteRepositoryProvider.get());
    ToolbarViewModel_MembersInjector.injectLocalisationUtil(instance, localisationUtilProvider.get());
    return instance;
  }

  public static ToolbarViewModel_Factory create(Provider<ApiRepository> remoteRepositoryProvider,
      Provider<LocalisationUtil> localisationUtilProvider) {
    return new ToolbarViewModel_Factory(remoteRepositoryProvider, localisationUtilProvider);
  }

  /**
   * Creates the view model without the helper, which must then be injected separately.
   */
  public static ToolbarViewModel newInstance(ApiRepository remoteRepository) {
    return new ToolbarViewModel(remoteRepository);
  }
}
