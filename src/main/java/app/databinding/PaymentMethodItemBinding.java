/*
 * Binds one payment-method row: a PaymentMethodModel variable drives the title text and the radio
 * button's checked state, while the image is only located by id. bindPaymentMethod, also reached
 * through setVariable with id 92, stores the model, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings reads the model once and writes both views when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class PaymentMethodItemBinding extends AdapterPaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id; the title at slot 1 and the radio button at slot 2 have
        // expressions, so mapBindings finds them through their binding tags.
        sViewsWithIds.put(R.id.ivPaymentImage, 3);
    }

    private final ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public PaymentMethodItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentMethodItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (AppCompatImageView) objects[3], (MaterialRadioButton) objects[2]
            , (MaterialTextView) objects[1]);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        // Clears the binding tags that mapBindings used to find the bound views.
        radioButton.setTag(null);
        title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults cover a null model: the radio button is unchecked and the title gets null
        // text.
        boolean radioButtonIsSelected = false;
        String paymentTypeTitle = null;
        PaymentMethodModel paymentMethod = this.paymentMethod;
        // Either a new model (0x1) or a full invalidate (0x2) passes the 0x3 mask, so both views
        // are refreshed together; right after construction the flags are 0x2, and the row shows
        // the defaults until a model is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            if (paymentMethod != null) {
            // read paymentMethod.payment_type
                paymentTypeTitle = paymentMethod.getPayment_type();
            // read paymentMethod.is_selected
                radioButtonIsSelected = paymentMethod.is_selected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, radioButtonIsSelected);
            TextViewBindingAdapter.setText(this.title, paymentTypeTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (92 == variableId) {
            bindPaymentMethod((com.talraria.talrariaApp.ui.select_service.model.PaymentMethodModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so edits inside it after binding reach the views only through
        // another bindPaymentMethod or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void bindPaymentMethod(PaymentMethodModel paymentMethod) {
        // The reference is stored as given; null is allowed and yields the defaults above.
        this.paymentMethod = paymentMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 92 are told before the rebind that copies the model's fields to
        // the views.
        notifyPropertyChanged(92);
        super.requestRebind();
    }
}
