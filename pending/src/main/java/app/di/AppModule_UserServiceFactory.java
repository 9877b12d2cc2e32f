package app.di;

import api.ApiService;
import gd.d_2;
import gd.g_2;
import ie.a_2;
import service.UserService;

/**
 * Supplies UserService from AppModule.provideUserService, fed by the ApiService provider.
 */
public final class AppModule_UserServiceFactory implements d_2<UserService> {
  private final AppModule module;

  private final a_2<ApiService> sourceProvider;

  public AppModule_UserServiceFactory(AppModule module, a_2<ApiService> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, sourceProvider.get());
  }

  public static AppModule_UserServiceFactory create(AppModule module,
      a_2<ApiService> sourceProvider) {
    return new AppModule_UserServiceFactory(module, sourceProvider);
  }

  public static UserService provideInstance(AppModule module, ApiService source) {
    return g_2.e(module.provideUserService(source));
  }
}
