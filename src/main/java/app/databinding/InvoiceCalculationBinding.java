/*
 * Binds one invoice amount row: a label and a value text view fed from an InvoiceAmountData that a
 * subclass setter applies. The inflate methods build it from R.layout.adapter_invoice_calculation,
 * either with DataBindingUtil's default component or with one the caller passes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;

public abstract class InvoiceCalculationBinding extends ViewDataBinding {
    public final MaterialTextView amountLabel;
    public final MaterialTextView amountValue;

    protected InvoiceAmountData mInvoiceAmount;

    /**
     * Arguments come in layout order; the label and value views are kept as public fields so
     * callers can reach them directly.
     */
    protected InvoiceCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView amountLabel, MaterialTextView amountValue, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
    }

    public abstract void setInvoiceAmount(InvoiceAmountData invoiceAmount);

    public static InvoiceCalculationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceCalculationBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // With a non-null root and attachToRoot false, the view takes the parent's layout params
        // without being added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_invoice_calculation, root, attachToRoot, component);
    }
}
