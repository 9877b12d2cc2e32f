/*
 * Assigns a view-model factory straight into the fragment's viewModelFactory field, so it can be
 * set after the fragment is constructed.
 */
package app.navigation2;

import com.talraria.talrariaApp.ui.select_service.view.ApartmentCategoryFragment;

import di.ViewModelFactory;

public final class ApartmentCategoryFragmentInjector {
  public static void injectViewModelFactory(
      ApartmentCategoryFragment target, ViewModelFactory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
