/*
 * Stores the given factory in the SoldaRaFragment's viewModelFactory field by direct assignment,
 * with no null check.
 */
package app.maher;

import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaFragment;

import di.ViewModelFactory;

public final class SoldaRaFragmentInjector {
  public static void injectViewModelFactory(SoldaRaFragment soldaRaFragment,
      ViewModelFactory viewModelFactory) {
    soldaRaFragment.viewModelFactory = viewModelFactory;
  }
}
