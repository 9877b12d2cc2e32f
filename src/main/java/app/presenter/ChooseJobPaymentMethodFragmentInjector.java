/*
 * Assigns the given ViewModelFactory straight to the fragment's viewModelFactory field, replacing
 * any earlier value, with no null check.
 */
package app.presenter;

import com.talraria.talrariaApp.ui.invoice.view.ChooseJobPaymentMethodFragment;

import di.ViewModelFactory;

public final class ChooseJobPaymentMethodFragmentInjector {
  public static void injectViewModelFactory(
      ChooseJobPaymentMethodFragment fragment,
      ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

}
