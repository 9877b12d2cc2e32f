package app.di;

import androidx.lifecycle.ViewModel;
import gd.d_2;
import ie.a_2;
import java.util.Map;

/**
 * Wraps the map from ViewModel class to its provider in a ViewModelFactory.
 */
public final class ViewModelFactoryModule_ViewModelFactoryFactory implements d_2<ViewModelFactory> {
  private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelCreatorsProvider;

  public ViewModelFactoryModule_ViewModelFactoryFactory(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelCreatorsProvider) {
    this.viewModelCreatorsProvider = viewModelCreatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(viewModelCreatorsProvider.get());
  }

  public static ViewModelFactoryModule_ViewModelFactoryFactory create(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> viewModelCreatorsProvider) {
    return new ViewModelFactoryModule_ViewModelFactoryFactory(viewModelCreatorsProvider);
  }

  public static ViewModelFactory provideInstance(
      Map<Class<? extends ViewModel>, a_2<ViewModel>> viewModelCreators) {
    return new ViewModelFactory(viewModelCreators);
  }
}
