/*
 * Builds a Dagger DispatchingAndroidInjector by passing two maps of injector factory providers,
 * one keyed by class and one by string, straight to Dagger's generated factory.
 */
package app.injection;

import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import javax.inject.Provider;

public final class DispatchingInjectorFactory<T> {

  /**
   * AndroidInjector here is Dagger's type through its import, not this package's interface of the
   * same name.
   */
  public static <T> DispatchingAndroidInjector<T> create(
          Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                  injectorFactoriesWithClassKeys,
          Map<String, Provider<AndroidInjector.Factory<?>>>
                  injectorFactoriesWithStringKeys) {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }

}
