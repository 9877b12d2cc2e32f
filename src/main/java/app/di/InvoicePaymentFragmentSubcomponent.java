/*
 * Declares the Dagger Android injector for InvoicePaymentFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.invoice.view.InvoicePaymentFragment;
import dagger.android.AndroidInjector;

public abstract interface InvoicePaymentFragmentSubcomponent extends AndroidInjector<InvoicePaymentFragment> {

    // factory that creates this injector
    interface InvoicePaymentFragmentSubcomponentBuilder extends AndroidInjector.Factory<InvoicePaymentFragment> {}

}
