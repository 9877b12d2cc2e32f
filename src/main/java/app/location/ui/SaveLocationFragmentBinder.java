/*
 * Sets the fragment's viewModelFactory field to the given factory and does nothing else.
 */
package app.location.ui;

import com.talraria.talrariaApp.ui.location.view.SaveLocationFragment;

import di.ViewModelFactory;

public final class SaveLocationFragmentBinder {
  public static void injectDependency(SaveLocationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
