/*
 * Binds a payment screen's continue button to a PaymentMethodViewModel and an UpdateListener. The
 * button's label follows the view model's done-button LiveData, observed in slot 0 and marked by
 * bit 1. Bit 2 flags a new listener, bit 4 a new view model and bit 8 a full refresh.
 * executeBindings takes the bits under the lock and updates only what they cover. Clicks go
 * through a ClickListener into _internalCallbackOnClick, which calls the listener held at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import app.navigation2.UpdateListener;
import app.checkout.PaymentMethodViewModel;

import com.google.android.material.button.MaterialButton;
import com.talraria.talrariaApp.R;

public class PaymentBinding2 extends ChoosePaymentFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // rvPayment is found by id at index 2; it is handed to the superclass but nothing here
        // binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPayment, 2);
    }

    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public PaymentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Three indices: 0 the root, 1 the button, 2 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private PaymentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot handled by onFieldChange.
        super(bindingComponent, root, 1, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2]);
        this.continueButton.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both the label mask 13 and the listener test, so a full pass sets
            // both.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Only fieldId 0 of slot 0 marks bit 1; true reports that a rebind is needed.
     */
    private boolean onChangeDoneButtonText(MutableLiveData<String> mutableDoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeDoneButtonText((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 23 and 143 return false.
        if (23 == variableId) {
            setPaymentDetails((UpdateListener) variable);
        }
        else if (143 == variableId) {
            setSelectedMethod((PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentDetails(@Nullable UpdateListener mPaymentDetails) {
        this.mPaymentDetails = mPaymentDetails;
        synchronized (this) {
            // Bit 2 is outside mask 13, so a new listener changes no view; the click handler reads
            // the field when clicked.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setSelectedMethod(@Nullable PaymentMethodViewModel mSelectedMethod) {
        this.mSelectedMethod = mSelectedMethod;
        synchronized (this) {
            // Bit 4 is in mask 13, so the label LiveData is looked up again on the new view model.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is ignored since only the id 1 listener exists; a null listener makes the click
        // do nothing.
        UpdateListener paymentDetails = this.mPaymentDetails;
        if (paymentDetails != null) {
            paymentDetails.onUpdate();
        }

    }

    @Override
    protected void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String text = null;
        PaymentMethodViewModel mSelectedMethod = this.mSelectedMethod;
        LiveData pdoneText = null;
        // 13 is 8+4+1; for example a pass caused only by setPaymentDetails has flag 2, so
        // dirtyFlags is 0 and the label is left alone.
        long dirtyFlags = flag & 13L;
        if ((flag & 13L) != 0L) {
            if (mSelectedMethod != null) {
                pdoneText = mSelectedMethod.getDoneButtonText();
            }

            // Rebinds slot 0 to the current LiveData, or clears it when there is no view model, in
            // which case the label is set to null.
            this.updateLiveDataRegistration(0, (LiveData) pdoneText);
            if (pdoneText != null) {
                text = (String) pdoneText.getValue();
            }
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.continueButton, text);
        }

        // The click listener only has to be set on the first binding pass.
        if ((flag & 8L) != 0L) {
            this.continueButton.setOnClickListener(this.mCallback);
        }

    }
}
