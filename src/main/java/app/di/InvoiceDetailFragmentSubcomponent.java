/*
 * Declares the Dagger Android injector for InvoiceDetailFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.invoice.view.InvoiceDetailFragment;
import dagger.android.AndroidInjector;

public abstract interface InvoiceDetailFragmentSubcomponent extends AndroidInjector<InvoiceDetailFragment> {

    // factory that creates this injector
    interface InvoiceDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<InvoiceDetailFragment> {}

}
