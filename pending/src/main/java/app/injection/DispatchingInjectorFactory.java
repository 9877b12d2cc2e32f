package app.injection;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchingInjectorFactory<T> implements Factory<DispatchingAndroidInjector<T>> {

  public static <T> DispatchingAndroidInjector<T> create(
          Map<Class<?>, Provider<AndroidInjector.AndroidInjectorFactory<?>>>
                  injectorFactoriesWithClassKeys,
          Map<String, Provider<AndroidInjector.AndroidInjectorFactory<?>>>
                  injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }

}
