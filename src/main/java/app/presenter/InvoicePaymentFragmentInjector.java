/*
 * Writes the given factory into the fragment's viewModelFactory field, overwriting any previous
 * value, without checking for null.
 */
package app.presenter;

import com.talraria.talrariaApp.ui.invoice.view.InvoicePaymentFragment;

import di.ViewModelFactory;

public final class InvoicePaymentFragmentInjector {
  public static void injectViewModelFactory(InvoicePaymentFragment fragment,
      ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

}
