package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.ImageLoader;
import gd.d_2;
import gd.g_2;
import ie.a_2;

/**
 * Supplies ImageLoader via RepositoryModule.provideRemoteRepository, which constructs a new one on
 * every call.
 */
public final class RepositoryModule_RemoteRepositoryFactory implements d_2<ImageLoader> {
  private final RepositoryModule module;

  private final a_2<AppController> appControllerProvider;

  public RepositoryModule_RemoteRepositoryFactory(RepositoryModule module,
      a_2<AppController> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, appControllerProvider.get());
  }

  public static RepositoryModule_RemoteRepositoryFactory create(RepositoryModule module,
      a_2<AppController> appControllerProvider) {
    return new RepositoryModule_RemoteRepositoryFactory(module, appControllerProvider);
  }

  public static ImageLoader provideInstance(RepositoryModule module, AppController appController) {
    return g_2.e(module.provideRemoteRepository(appController));
  }
}
