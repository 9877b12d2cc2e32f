/*
 * Binds an OTP verification screen to a PhoneVerifyViewModel for four LiveData values and to a
 * PhoneNumber object for two click actions. Each LiveData slot owns one bit of mDirtyFlags (0x1 to
 * 0x8), the two variables own 0x10 and 0x20, and invalidateAll sets 0x40. Changes set bits and
 * request a rebind; executeBindings then takes and clears the flags under the lock and refreshes
 * only the views whose masks match. Clicks on the resend and verify-by-call texts go through two
 * ClickListener instances back into _internalCallbackOnClick, which reads the current PhoneNumber
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.login.bindings.PhoneNumber;
import app.login.viewmodel.PhoneVerifyViewModel;

import com.chaos.view.PinView;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class OtpVerifyBinding extends FragmentOtpBinding implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Created once in the constructor and attached only on a full-rebind pass. They need no
     * refresh when PhoneNumber changes, because the click target is read from mPhoneNumber on each
     * click.
     */
    private final android.view.View.OnClickListener mResendCodeCallback;
    private final android.view.View.OnClickListener mVerifyByCallCallback;
    static {
        // This layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no bound expression occupy indices 6 through 10 of the mapped array.
        sViewsWithIds.put(R.id.verificationCodeTv, 6);
        sViewsWithIds.put(R.id.otpPv, 7);
        sViewsWithIds.put(R.id.retryTv, 8);
        sViewsWithIds.put(R.id.resendCodeSeparatorView, 9);
        sViewsWithIds.put(R.id.verifyByCallSeparatorView, 10);
    }
    public OtpVerifyBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the mapped array, indices 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, localFieldIds 0 to 3. Each cast must match the index
        // its view was mapped to.
        super(bindingComponent, root, 4
        , (NestedScrollView) bindings[0]
        , (PinView) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[9]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[10]
        , (MaterialTextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.timerText.setTag(null);
        this.resendContainer.setTag(null);
        this.verifyText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values matched in _internalCallbackOnClick. Both
        // listeners exist before invalidateAll, so the first pass can attach them.
        mResendCodeCallback = new ClickListener(this, 1);
        mVerifyByCallCallback = new ClickListener(this, 2);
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
    /**
     * 64 is 0x40, the full-rebind bit; it is part of every mask in executeBindings and alone
     * selects the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }
    /**
     * 141 goes to setPhoneNumber and 142 to setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (141 == variableId) {
            setPhoneNumber((PhoneNumber) variable);
        }
        else if (142 == variableId) {
            setViewModel((PhoneVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResendEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVerificationCodeLabel((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVerifyByCallText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeResendCodeText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change a LiveData reports, and only that sets the slot bit and
     * returns true so a rebind follows. The three handlers below follow the same pattern with bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeResendEnabled(MutableLiveData<Boolean> ResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerificationCodeLabel(MutableLiveData<String> VerificationCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyByCallText(MutableLiveData<String> VerifyByCallText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResendCodeText(MutableLiveData<String> ResendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings, so a new PhoneNumber causes a pass that
     * writes no view. Clicks still reach the new object because they read mPhoneNumber each time.
     */
    @Override
    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.mPhoneNumber = phoneNumber;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    /**
     * 0x20 is part of every LiveData mask, so a new view model re-reads all four values and moves
     * every slot's registration to the new LiveData.
     */
    @Override
    public void setViewModel(PhoneVerifyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    /**
     * Looks up mPhoneNumber at click time. A null PhoneNumber makes the click do nothing, and an
     * unknown sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                PhoneNumber phoneNumber = mPhoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.onResendCodeClick();
                }
                break;
            }
            case 2: {
                PhoneNumber phoneNumber = mPhoneNumber;
                if (phoneNumber != null) {
                    phoneNumber.onVerifyByCallClick();
                }
                break;
            }
        }
    }
    /**
     * Copies and zeroes the flags under the lock so that changes during the pass schedule another
     * pass. 0x6f is every bit except 0x10, because PhoneNumber feeds no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String resendCodeTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> resendCodeText = null;
        androidx.lifecycle.LiveData<java.lang.String> verificationCodeLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> resendEnabled = null;
        int resendEnabledGetViewVISIBLEViewGONE = 0;
        java.lang.String verifyByCallTextGet = null;
        // The view model is read into a local once so that all four fetches in this pass use the
        // same object.
        app.login.viewmodel.PhoneVerifyViewModel otpState = this.mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> verifyByCallText = null;
        java.lang.String verificationCodeLabelGet = null;
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (otpState != null) {
                    resendEnabled = otpState.getResendEnabled();
                }
                // Moves slot 0's observation to the current LiveData, or clears it when the model
                // is null.
                updateLiveDataRegistration(0, resendEnabled);
                // A missing LiveData or a null value unboxes to false.
                boolean resendEnabledGet = ViewDataBinding.safeUnbox(resendEnabled != null ? resendEnabled.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (resendEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // The visibility local starts at 0, which equals View.VISIBLE, so only a false
                // value changes it. For example, true keeps both containers visible, while null or
                // false sets View.GONE.
                if (!resendEnabledGet) {
                    resendEnabledGetViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (otpState != null) {
                    verificationCodeLabel = otpState.getVerificationCodeLabel();
                }
                updateLiveDataRegistration(1, verificationCodeLabel);
                if (verificationCodeLabel != null) {
                    verificationCodeLabelGet = verificationCodeLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (otpState != null) {
                    verifyByCallText = otpState.getVerifyByCallText();
                }
                updateLiveDataRegistration(2, verifyByCallText);
                if (verifyByCallText != null) {
                    verifyByCallTextGet = verifyByCallText.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (otpState != null) {
                    resendCodeText = otpState.getResendCodeText();
                }
                updateLiveDataRegistration(3, resendCodeText);
                if (resendCodeText != null) {
                    resendCodeTextGet = resendCodeText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // container and resendContainer always share the same visibility.
            this.container.setVisibility(resendEnabledGetViewVISIBLEViewGONE);
            this.resendContainer.setVisibility(resendEnabledGetViewVISIBLEViewGONE);
        }
        // Listeners are attached only when the full-rebind bit is set, which happens on the first
        // pass and after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(mResendCodeCallback);
            this.verifyText.setOnClickListener(mVerifyByCallCallback);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // titleText both shows the resend text and is the resend click target.
            TextViewBindingAdapter.setText(this.titleText, resendCodeTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // timerText receives the value from getVerificationCodeLabel.
            TextViewBindingAdapter.setText(this.timerText, verificationCodeLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.verifyText, verifyByCallTextGet);
        }
    }
}
