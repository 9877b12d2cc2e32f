package app.di;

import com.talraria.talrariaApp.ui.invoice.view.InvoiceDetailFragment;
import app.injection.b_2;

/**
 * Injector for InvoiceDetailFragment; the nested builder must use the same type argument.
 */
public abstract interface InvoiceDetailFragmentSubcomponent extends b_2<InvoiceDetailFragment> {

    // factory that creates this injector
    interface InvoiceDetailFragmentSubcomponentBuilder extends b_2.a_2<InvoiceDetailFragment> {}

}
