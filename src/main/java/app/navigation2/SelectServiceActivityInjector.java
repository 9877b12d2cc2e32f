/*
 * Assigns a view-model factory straight into the activity's viewModelFactory field after the
 * activity is constructed.
 */
package app.navigation2;

import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;

import di.ViewModelFactory;

public final class SelectServiceActivityInjector {
  public static void injectViewModelFactory(SelectServiceActivity target,
      ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
