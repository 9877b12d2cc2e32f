/*
 * Builds a UserService on demand by taking an ApiService from the injected provider and handing it
 * to the module's provideUserService, with the result checked for null.
 */
package app.di;

import api.ApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import service.UserService;

/**
 * Supplies UserService from AppModule.provideUserService, fed by the ApiService provider.
 */
public final class AppModule_UserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  private final Provider<ApiService> sourceProvider;

  public AppModule_UserServiceFactory(AppModule module, Provider<ApiService> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UserService get() {
    // Each call asks the provider again and re-runs the module method; nothing is cached here.
    return provideInstance(module, sourceProvider.get());
  }

  public static AppModule_UserServiceFactory create(AppModule module,
      Provider<ApiService> sourceProvider) {
    return new AppModule_UserServiceFactory(module, sourceProvider);
  }

  public static UserService provideInstance(AppModule module, ApiService source) {
    // A null return from provideUserService fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserService(source));
  }
}
