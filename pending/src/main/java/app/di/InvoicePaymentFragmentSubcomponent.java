package app.di;

import com.talraria.talrariaApp.ui.invoice.view.InvoicePaymentFragment;
import app.injection.b_2;

/**
 * Injector for InvoicePaymentFragment; the nested builder must use the same type argument.
 */
public abstract interface InvoicePaymentFragmentSubcomponent extends b_2<InvoicePaymentFragment> {

    // factory that creates this injector
    interface InvoicePaymentFragmentSubcomponentBuilder extends b_2.a_2<InvoicePaymentFragment> {}

}
