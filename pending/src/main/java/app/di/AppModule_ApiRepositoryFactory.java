package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.AppPreferences;
import gd.d_2;
import gd.g_2;
import ie.a_2;

/**
 * Supplies AppPreferences, built by AppModule.providePreferences from the AppController.
 */
public final class AppModule_ApiRepositoryFactory implements d_2<AppPreferences> {
  private final AppModule module;

  private final a_2<AppController> appControllerProvider;

  public AppModule_ApiRepositoryFactory(AppModule module,
      a_2<AppController> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public AppPreferences get() {
    return provideInstance(module, appControllerProvider.get());
  }

  public static AppModule_ApiRepositoryFactory create(AppModule module,
      a_2<AppController> appControllerProvider) {
    return new AppModule_ApiRepositoryFactory(module, appControllerProvider);
  }

  /**
   * Static entry that takes the controller directly; the module result passes through g_2.e.
   */
  public static AppPreferences provideInstance(AppModule module, AppController appController) {
    return g_2.e(module.providePreferences(appController));
  }
}
