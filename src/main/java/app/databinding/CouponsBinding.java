/*
 * Binds the coupon entry screen to a CouponViewModel. Four LiveData values from the model drive
 * the apply button label, the input hint, the input text and the text above the list, and each one
 * is observed through its own registration slot. When a LiveData changes, onFieldChange maps slot
 * 0–3 to dirty bits 1, 2, 4 and 8; the setters use bits 16 and 32, and invalidateAll uses 64.
 * executeBindings reads the bits, re-registers the LiveData it needs and writes only the affected
 * views. Text typed into the input flows back through textWatcher into the model's status-message
 * LiveData, and taps on the apply button reach the ActionCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import callback.ClickListener;
import app.checkout.CouponViewModel;
import app.common.TextFieldUtils;
import app.navigation2.ActionCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponsBinding extends ApplyCouponBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4, 5 and 6 of the seven-slot array; the dividers and the list go to
        // the superclass and get no bound values here.
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.viewDivider2, 5);
        sViewsWithIds.put(R.id.rvCoupons, 6);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Bit map: 1 available-coupons title, 2 apply-button text, 4 input hint, 8 status message, 16
     * coupon, 32 viewModel, 64 full rebind.
     */
    private long dirtyFlags = -1L;
    // Two-way binding: writes the edited coupon text back into the view model.
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        // With a null model or a null LiveData the edit is dropped. Otherwise the input text
        // becomes the LiveData value, which marks bit 8 through slot 3 and reruns the input's text
        // write.
        @Override
        public void onChange() {

            String titleText = TextViewBindingAdapter.getTextString(couponInput);
            boolean vmNotNull = viewState != null;
            if (vmNotNull) {
                MutableLiveData<String> vmCouponStatusMessage = viewState.getCouponStatusMessage();
                boolean vmCouponStatusMessageNotNull = vmCouponStatusMessage != null;
                if (vmCouponStatusMessageNotNull) {
                    vmCouponStatusMessage.setValue(titleText);
                }
            }
        }
    };
    /**
     * Holds the status message last written to couponInput and is passed to
     * setTextPreservingCursor as the prior value on the next pass.
     */
    private String previousHint;

    public CouponsBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                sIncludes,
                sViewsWithIds
        ));
    }

    private CouponsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundObjects
    ) {
        // The 4 is the number of observed-field slots and matches the four cases in onFieldChange.
        super(bindingComponent, root, 4,
                (MaterialButton) boundObjects[2],
                (TextInputEditText) boundObjects[1],
                (RecyclerView) boundObjects[6],
                (MaterialTextView) boundObjects[3],
                (View) boundObjects[4],
                (View) boundObjects[5]);
        applyButton.setTag(null);
        couponInput.setTag(null);
        rootLayout = (ConstraintLayout) boundObjects[0];
        rootLayout.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick ignores the source id, so this single listener covers every
        // tap.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot 1 (apply-button text): only fieldId 0 marks bit 2; any other id is reported as not
     * handled.
     */
    private boolean onChangeVmSecondField(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        return true;
    }

    /**
     * Slot 0 (available-coupons title) marks bit 1.
     */
    private boolean onChangeVmFirstField(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        return true;
    }

    /**
     * Slot 2 (input hint) marks bit 4.
     */
    private boolean onChangeVmThirdField(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 4L;
        }

        return true;
    }

    /**
     * Slot 3 (status message) marks bit 8.
     */
    private boolean onChangeVmFourthField(MutableLiveData<String> arg0, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 8L;
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmFirstField((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeVmSecondField((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmThirdField((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeVmFourthField((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setCoupon((ActionCallback) variable);
        }
        else if (143 == variableId) {
            setViewModel((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable ActionCallback Value) {
        this.coupon = Value;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CouponViewModel Value) {
        this.viewState = Value;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        ActionCallback coupon = this.coupon;

        if (coupon != null) {
            coupon.onAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        String vmSaveText;
        String emailInputHint;
        String vmCouponStatusMessage;
        // Snapshot and reset under the lock, so changes that arrive during the pass start a fresh
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }

        CouponViewModel viewState = this.viewState;
        String vmAvailableCouponsTitle = null;
        LiveData<String> vmAvailableCouponsTitle1 = null;
        LiveData<String> vmSecondLiveData = null;

        // Mask 111 = 64|32|8|4|2|1, any reason to touch LiveData. Each inner mask joins 64 and 32
        // with one slot bit, for example 98 = 64+32+2 for the button text.
        if ((dirtyFlagsLocal & 111L) != 0) {
                    if ((dirtyFlagsLocal & 97L) != 0) {

                                vmAvailableCouponsTitle1 = viewState != null ? viewState.getAvailableCouponsTitle() : null;
                                // Registration happens on every pass that reads the value, so the
                                // slot always observes the LiveData of the current model.
                                updateLiveDataRegistration(0, vmAvailableCouponsTitle1);


                                // getValue can be null before the model posts anything, and the
                                // null is written through to the view.
                                vmAvailableCouponsTitle = vmAvailableCouponsTitle1 != null ? vmAvailableCouponsTitle1.getValue() : null;
                    }
                    if ((dirtyFlagsLocal & 98L) != 0) {

                                vmSecondLiveData = viewState != null ? viewState.getApplyButtonText() : null;
                                updateLiveDataRegistration(1, vmSecondLiveData);


                                vmSaveText = vmSecondLiveData != null ? vmSecondLiveData.getValue() : null;
                    } else {
                            vmSaveText = null;
                    }
                    if ((dirtyFlagsLocal & 100L) != 0) {

                                LiveData<String> vmThirdLiveData = viewState != null ? viewState.getEnterCouponCodeHint() : null;
                                updateLiveDataRegistration(2, vmThirdLiveData);


                                emailInputHint = vmThirdLiveData != null ? vmThirdLiveData.getValue() : null;
                    } else {
                            emailInputHint = null;
                    }
                    if ((dirtyFlagsLocal & 104L) != 0) {

                                LiveData<String> vmFourthLiveData = viewState != null ? viewState.getCouponStatusMessage() : null;
                                updateLiveDataRegistration(3, vmFourthLiveData);


                                vmCouponStatusMessage = vmFourthLiveData != null ? vmFourthLiveData.getValue() : null;
                    } else {
                            vmCouponStatusMessage = null;
                    }
        } else {
            vmSaveText = null;
            vmAvailableCouponsTitle = null;
            emailInputHint = null;
            vmCouponStatusMessage = null;
        }
        // Runs only on a full rebind, so the click listener and textWatcher are installed once;
        // textWatcher is passed as the text-changed listener.
        if ((dirtyFlagsLocal & 64L) != 0) {

                    this.applyButton.setOnClickListener(clickListener);
                    TextViewBindingAdapter.setTextWatcher(couponInput, null, null, null, textWatcher);
        }
        if ((dirtyFlagsLocal & 98L) != 0) {


                TextViewBindingAdapter.setText(this.applyButton, vmSaveText);
        }
        if ((dirtyFlagsLocal & 100L) != 0) {

                    this.couponInput.setHint(emailInputHint);
        }
        if ((dirtyFlagsLocal & 104L) != 0) {
                    // Example: typing "SAVE10" makes textWatcher set the status LiveData to
                    // "SAVE10", slot 3 marks bit 8, and this line runs with the last written value
                    // and "SAVE10".
                    TextFieldUtils.setTextPreservingCursor(this.couponInput,  previousHint, vmCouponStatusMessage);
        }
        if ((dirtyFlagsLocal & 97L) != 0) {


                // errorText shows the available-coupons title, which is refreshed through bit 1.
                TextViewBindingAdapter.setText(this.errorText, vmAvailableCouponsTitle);
        }
        // Updated after the write, so the next pass compares against what was just shown.
        if ((dirtyFlagsLocal & 104L) != 0) {
            previousHint = vmCouponStatusMessage;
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
            // 64 is in every mask, so a full rebind re-registers all four LiveData and rewrites
            // every view.
            dirtyFlags = 64;
        }
        requestRebind();
    }


}
