/*
 * Dagger factory that builds a ViewModelFactory from a map of ViewModel classes to their
 * providers. get() reads the map from its provider on each call and hands it to provideInstance,
 * which constructs a new ViewModelFactory every time.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import di.ViewModelFactory;
import dagger.internal.Factory;
import javax.inject.Provider;
import java.util.Map;

public final class ViewModelFactoryModule_ViewModelFactoryFactory implements Factory<ViewModelFactory> {
  /**
   * Each key is a ViewModel class and each value is a provider, so the map holds ways to build
   * ViewModels rather than built ones.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider;

  public ViewModelFactoryModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider) {
    this.viewModelCreatorsProvider = viewModelCreatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(viewModelCreatorsProvider.get());
  }

  public static ViewModelFactoryModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider) {
    return new ViewModelFactoryModule_ViewModelFactoryFactory(viewModelCreatorsProvider);
  }

  public static ViewModelFactory provideInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelCreators) {
    // No null check wraps this result, unlike the module-backed factories in this package; the map
    // is passed on exactly as received.
    return new ViewModelFactory(viewModelCreators);
  }
}
