package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.ToastHelper;
import gd.d_2;
import gd.g_2;
import ie.a_2;

/**
 * Supplies ToastHelper via RepositoryModule.provideLocalRepository, which builds a new one on
 * every call.
 */
public final class RepositoryModule_LocalRepositoryFactory implements d_2<ToastHelper> {
  private final RepositoryModule module;

  private final a_2<AppController> appControllerProvider;

  public RepositoryModule_LocalRepositoryFactory(RepositoryModule module,
      a_2<AppController> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public ToastHelper get() {
    return provideInstance(module, appControllerProvider.get());
  }

  public static RepositoryModule_LocalRepositoryFactory create(RepositoryModule module,
      a_2<AppController> appControllerProvider) {
    return new RepositoryModule_LocalRepositoryFactory(module, appControllerProvider);
  }

  public static ToastHelper provideInstance(RepositoryModule module, AppController appController) {
    return g_2.e(module.provideLocalRepository(appController));
  }
}
