/*
 * Dagger factory that supplies AppPreferences by calling AppModule.providePreferences with an
 * AppController drawn from its provider. Nothing is cached here, so whether repeated get() calls
 * share one object depends only on the module method.
 */
package app.di;

import com.talraria.talrariaApp.AppController;
import app.common.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ApiRepositoryFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<AppController> appControllerProvider;

  public AppModule_ApiRepositoryFactory(AppModule module,
      Provider<AppController> appControllerProvider) {
    this.module = module;
    this.appControllerProvider = appControllerProvider;
  }

  @Override
  public AppPreferences get() {
    // The controller is fetched from the provider on every get(), not at construction, so the
    // provider may resolve it later than this factory is built.
    return provideInstance(module, appControllerProvider.get());
  }

  /**
   * Static alternative to the constructor; it takes the same module and provider and only wraps
   * them in a new factory.
   */
  public static AppModule_ApiRepositoryFactory create(AppModule module,
      Provider<AppController> appControllerProvider) {
    return new AppModule_ApiRepositoryFactory(module, appControllerProvider);
  }

  /**
   * Static entry that takes the controller directly; the module result passes through Preconditions.checkNotNullFromProvides.
   */
  public static AppPreferences provideInstance(AppModule module, AppController appController) {
    return Preconditions.checkNotNullFromProvides(module.providePreferences(appController));
  }
}
