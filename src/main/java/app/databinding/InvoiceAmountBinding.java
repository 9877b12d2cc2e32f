/*
 * Shows one invoice amount row. setInvoiceAmount stores the data and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings copies the label and the text into two text views whenever
 * either bit is set. No LiveData or listeners are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InvoiceAmountBinding extends InvoiceCalculationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id in slot 3 of the four-slot array and is only handed to the
        // superclass.
        sViewsWithIds.put(R.id.viewDivider, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public InvoiceAmountBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                sIncludes,
                sViewsWithIds
        ));
    }

    private InvoiceAmountBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundObjects
    ) {
        // The 0 means no observed-field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (MaterialTextView) boundObjects[1], (MaterialTextView) boundObjects[2], (View) boundObjects[3]);
        rootLayout = (ConstraintLayout) boundObjects[0];
        rootLayout.setTag(null);
        amountLabel.setTag(null);
        amountValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setInvoiceAmount((com.talraria.talrariaApp.ui.my_order.model.InvoiceAmountData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInvoiceAmount(@Nullable InvoiceAmountData Value) {
        this.mInvoiceAmount = Value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        InvoiceAmountData invoiceAmount = this.mInvoiceAmount;
        String invoiceAmountInvoiceDataText = null;
        String invoiceAmountInvoiceDataLabel = null;

        // Mask 3 = setter (1) | full rebind (2). A null data object leaves both strings null, and
        // they are still written, so both views get null text.
        if ((dirtyFlagsLocal & 3L) != 0) {
            if ((invoiceAmount != null)) {
                invoiceAmountInvoiceDataLabel = invoiceAmount.getInvoiceDataLabel();
                invoiceAmountInvoiceDataText = invoiceAmount.getInvoiceDataText();
            }
        }
        if ((dirtyFlagsLocal & 3L) != 0) {
            TextViewBindingAdapter.setText(this.amountLabel, invoiceAmountInvoiceDataLabel);
            TextViewBindingAdapter.setText(this.amountValue, invoiceAmountInvoiceDataText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is separate from the setter's bit 1, and mask 3 covers both.
            dirtyFlags = 2;
        }
        requestRebind();
    }


}
