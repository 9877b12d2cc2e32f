/*
 * Dagger factory for ImageLoader: get() pulls the AppController from its provider and passes it,
 * with the module, to the static provideInstance, which calls provideRemoteRepository.
 */
package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.ImageLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_RemoteRepositoryFactory implements Factory<ImageLoader> {
  private final RepositoryModule module;

  private final Provider<AppController> appControllerProvider;

  public RepositoryModule_RemoteRepositoryFactory(RepositoryModule module,
      Provider<AppController> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(module, appControllerProvider.get());
  }

  /**
   * Static alternative to the constructor, wrapping the same module and provider in a new factory.
   */
  public static RepositoryModule_RemoteRepositoryFactory create(RepositoryModule module,
      Provider<AppController> appControllerProvider) {
    return new RepositoryModule_RemoteRepositoryFactory(module, appControllerProvider);
  }

  public static ImageLoader provideInstance(RepositoryModule module, AppController appController) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    // Because provideRemoteRepository builds a new ImageLoader on each call, every get() yields a
    // fresh instance.
    return Preconditions.checkNotNullFromProvides(module.provideRemoteRepository(appController));
  }
}
