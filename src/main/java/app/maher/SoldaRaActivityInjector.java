/*
 * Stores the given factory in the SoldaRaActivity's viewModelFactory field by direct assignment,
 * with no null check.
 */
package app.maher;

import com.talraria.talrariaApp.ui.choose_maher.view.SoldaRaActivity;

import di.ViewModelFactory;

public final class SoldaRaActivityInjector {
  public static void injectViewModelFactory(SoldaRaActivity soldaRaActivity,
      ViewModelFactory viewModelFactory) {
    soldaRaActivity.viewModelFactory = viewModelFactory;
  }
}
