/*
 * Dagger factory for ToastHelper: get() pulls the AppController from its provider and passes it,
 * with the module, to the static provideInstance, which calls provideLocalRepository.
 */
package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.ToastHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryModule_LocalRepositoryFactory implements Factory<ToastHelper> {
  private final RepositoryModule module;

  private final Provider<AppController> appControllerProvider;

  public RepositoryModule_LocalRepositoryFactory(RepositoryModule module,
      Provider<AppController> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public ToastHelper get() {
    return provideInstance(module, appControllerProvider.get());
  }

  /**
   * Static alternative to the constructor, wrapping the same module and provider in a new factory.
   */
  public static RepositoryModule_LocalRepositoryFactory create(RepositoryModule module,
      Provider<AppController> appControllerProvider) {
    return new RepositoryModule_LocalRepositoryFactory(module, appControllerProvider);
  }

  public static ToastHelper provideInstance(RepositoryModule module, AppController appController) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive null.
    // Because provideLocalRepository builds a new ToastHelper on each call, every get() yields a
    // fresh instance.
    return Preconditions.checkNotNullFromProvides(module.provideLocalRepository(appController));
  }
}
