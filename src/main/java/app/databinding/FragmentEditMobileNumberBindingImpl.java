/*
 * Shows a label and a save-button text taken from verifyViewModel's LiveData and feeds two other
 * variables into the included FormBinding. Setters and change callbacks set bits in mDirtyFlags.
 * executeBindings then updates only the texts or include variables whose masks match those bits.
 * The include is driven through this binding: invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to it, and executeBindings ends by running its pending bindings
 * after handing it new values. The save click reads changeViewModel only when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talraria.talrariaApp.R;

import account.PhoneNumberViewModel;
import app.account.ui.BackListener;
import app.login.bindings.LoginListener;
import app.login.viewmodel.AccountFormModel;
import callback.ClickListener;

/**
 * Change-mobile-number screen: a label, the included mobile_number_input (toolbar) and a save
 * button. The label and the button text come from verifyViewModel; the include gets otpViewModel
 * and mobileViewModel; the save click calls changeViewModel.onBack.
 */
public class FragmentEditMobileNumberBindingImpl extends FragmentEditMobileNumberBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root 0, messageText 1, saveButton 2 and the included binding 3; setIncludes(0,
        // …) places mobile_number_input as a child of the root view, in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"mobile_number_input"},
            new int[] {3},
            new int[] {R.layout.mobile_number_input});
        // No id-only views: every mapped view is either bound or included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEditMobileNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEditMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: phoneLabel 0, continueText 1 and toolbar 2, the same slots
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (FormBinding) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.saveButton.setTag(null);
        // Makes this binding the container of the included FormBinding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in the masks for both texts, both include variables and the click
                // listener, so it forces a full pass; the include keeps its own dirty bits, so it
                // is invalidated as well.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not use; a value of the wrong type throws
        // ClassCastException.
        if (162 == variableId) {
            setChangeViewModel((BackListener) variable);
        }
        else if (163 == variableId) {
            setOtpViewModel((LoginListener) variable);
        }
        else if (164 == variableId) {
            setMobileViewModel((AccountFormModel) variable);
        }
        else if (165 == variableId) {
            setVerifyViewModel((PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeViewModel(@Nullable BackListener ChangeViewModel) {
        this.changeViewModel = ChangeViewModel;
        synchronized(this) {
            // Read only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setOtpViewModel(@Nullable LoginListener OtpViewModel) {
        this.otpViewModel = OtpViewModel;
        synchronized(this) {
            // 0x10 with 0x80 forms mask 0x90, which hands the new value to toolbar.bindViewModel
            // on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setMobileViewModel(@Nullable AccountFormModel MobileViewModel) {
        this.mobileViewModel = MobileViewModel;
        synchronized(this) {
            // Mask 0xa0 hands the new value to toolbar.bindModel on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setVerifyViewModel(@Nullable PhoneNumberViewModel VerifyViewModel) {
        this.verifyViewModel = VerifyViewModel;
        synchronized(this) {
            // 0x40 is in both 0xc1 and 0xc2, so a new verifyViewModel re-reads both LiveData and
            // moves both observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 come from updateLiveDataRegistration in executeBindings; slot 2 is the
        // include; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyViewModelPhoneLabel((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVerifyViewModelContinueText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((FormBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyViewModelPhoneLabel(MutableLiveData<String> VerifyViewModelPhoneLabel, int fieldId) {
        // LiveData changes arrive with fieldId 0; true schedules a pass that, through mask 0xc1,
        // refreshes only messageText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyViewModelContinueText(MutableLiveData<String> VerifyViewModelContinueText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(FormBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is in none of the masks in executeBindings, so it only makes
                    // hasPendingBindings report true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so a change during this pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        LoginListener otpViewModel = this.otpViewModel;
        AccountFormModel mobileViewModel = this.mobileViewModel;
        PhoneNumberViewModel verifyViewModel = this.verifyViewModel;
        MutableLiveData<String> verifyViewModelPhoneLabel = null;
        String verifyViewModelPhoneLabelGetValue = null;
        MutableLiveData<String> verifyViewModelContinueText = null;
        String verifyViewModelContinueTextGetValue = null;

        // 0xc3 covers the two LiveData bits, verifyViewModel and the full-rebind bit; a pass
        // caused only by otpViewModel or mobileViewModel skips these reads.
        if ((dirtyFlags & 0xc3L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (verifyViewModel != null) {
                        // read verifyViewModel.getPhoneLabel()
                        verifyViewModelPhoneLabel = verifyViewModel.getPhoneLabel();
                    }
                    // Re-registers slot 0 and drops the observer on any earlier LiveData; with a
                    // null verifyViewModel nothing is observed and the label gets null.
                    updateLiveDataRegistration(0, verifyViewModelPhoneLabel);


                    if (verifyViewModelPhoneLabel != null) {
                        // read verifyViewModel.getPhoneLabel().getValue()
                        verifyViewModelPhoneLabelGetValue = verifyViewModelPhoneLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (verifyViewModel != null) {
                        // read verifyViewModel.getContinueText()
                        verifyViewModelContinueText = verifyViewModel.getContinueText();
                    }
                    updateLiveDataRegistration(1, verifyViewModelContinueText);


                    if (verifyViewModelContinueText != null) {
                        // read verifyViewModel.getContinueText().getValue()
                        verifyViewModelContinueTextGetValue = verifyViewModelContinueText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, verifyViewModelPhoneLabelGetValue);
        }
        // mCallback1 is final, so it is attached only on the full pass.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, verifyViewModelContinueTextGetValue);
        }
        // Example: after setOtpViewModel, dirtyFlags is 0x10 and 0x10 & 0x90 is non-zero, so the
        // include gets the new value while both texts are left alone.
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.toolbar.bindViewModel(otpViewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.toolbar.bindModel(mobileViewModel);
        }
        // Runs the include's pending bindings after the values above are handed to it, so it shows
        // them in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // changeViewModel
        BackListener changeViewModel = this.changeViewModel;
        // changeViewModel != null
        boolean changeViewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; a null changeViewModel
        // makes the save click do nothing.
        changeViewModelJavaLangObjectNull = (changeViewModel) != (null);
        if (changeViewModelJavaLangObjectNull) {



            changeViewModel.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verifyViewModel.phoneLabel
        flag 1 (0x2L): verifyViewModel.continueText
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): changeViewModel
        flag 4 (0x10L): otpViewModel
        flag 5 (0x20L): mobileViewModel
        flag 6 (0x40L): verifyViewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
