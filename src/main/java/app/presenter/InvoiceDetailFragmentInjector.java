/*
 * Sets the fragment's viewModelFactory field to the given factory by direct assignment,
 * overwriting whatever it held.
 */
package app.presenter;

import com.talraria.talrariaApp.ui.invoice.view.InvoiceDetailFragment;

import di.ViewModelFactory;

public final class InvoiceDetailFragmentInjector {
  public static void injectViewModelFactory(InvoiceDetailFragment fragment,
      ViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

}
