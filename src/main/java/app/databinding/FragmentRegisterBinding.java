/*
 * Binds the register screen to a RegisterViewModel (handler) whose ten String LiveData fields feed
 * the title, hints, input texts, error, hint line and submit label. Three InverseBindingListeners
 * write edited text from the name, email and phone inputs back into userName, email and
 * referralCode. Setters and observers OR bits into mDirtyFlags; executeBindings snapshots them and
 * reads, through readHandlerText, only the LiveData whose bit or the handler/full-rebind bits are
 * set. It applies each value under the same mask, then hands stateHolder and formModel to the
 * included passwordLayout binding and runs it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.login.bindings.LoginListener;
import app.login.bindings.SocialLoginListener;
import app.login.viewmodel.AccountFormModel;
import app.login.viewmodel.RegisterViewModel;
import callback.ClickListener;

/**
 * Register screen: title, full name, email and referral code inputs, the included
 * mobile_number_input (passwordLayout), a hint line, an error line, the submit button and the
 * terms footer (its text is set by the fragment). Texts and hints come from handler; the include
 * gets stateHolder and formModel; the submit click calls navigator.onContinue and the hint click
 * navigator.onSkip.
 */
public class FragmentRegisterBinding extends RegisterFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots for the root's view tree; the mobile_number_input include sits in slot 8 under
        // root slot 0, and termsTv in slot 9 is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"mobile_number_input"},
            new int[] {8},
            new int[] {R.layout.mobile_number_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.termsTv, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // values
    private String mOldUserName;
    private String mOldEmail;
    private String mOldReferralCode;
    // inverse binding events
    private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.userName.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            RegisterViewModel handler = registerHandler;
            if (handler != null) {
                MutableLiveData<String> userName = handler.getUserName();
                if (userName != null) {
                    userName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.email.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            RegisterViewModel handler = registerHandler;
            if (handler != null) {
                MutableLiveData<String> email = handler.getEmail();
                if (email != null) {
                    email.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * phoneInput feeds referralCode here, the same pair that executeBindings binds the other way
     * under bit 0x40.
     */
    private InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.referralCode.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterViewModel handler = registerHandler;
            if (handler != null) {
                MutableLiveData<String> referralCode = handler.getReferralCode();
                if (referralCode != null) {
                    referralCode.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed local fields: slots 0 to 9 for the handler LiveData values and slot 10 for
        // the included passwordLayout binding.
        super(bindingComponent, root, 11
            , (MaterialTextView) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (FormBinding) bindings[8]
            , (TextInputEditText) bindings[4]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialButton) bindings[7]
            , (MaterialTextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.errorView.setTag(null);
        this.hintView.setTag(null);
        this.submitButton.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.passwordLayout);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Leaves only the full-rebind bit 0x8000 set, so the first pass reads every handler text,
        // attaches the watchers and click listeners and binds the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The include is invalidated too, so a full rebind here also fully rebinds passwordLayout
        // when executeBindingsOn runs.
        passwordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding as well.
        if (passwordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match those each setter passes to notifyPropertyChanged; any other id returns false
        // and stores nothing.
        boolean variableSet = true;
        if (82 == variableId) {
            setStateHolder((LoginListener) variable);
        }
        else if (83 == variableId) {
            setFormModel((AccountFormModel) variable);
        }
        else if (134 == variableId) {
            setHandler((RegisterViewModel) variable);
        }
        else if (146 == variableId) {
            setNavigator((SocialLoginListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateHolder(@Nullable LoginListener StateHolder) {
        this.registerStateHolder = StateHolder;
        synchronized(this) {
            // Bit 0x800 selects only bindViewModel (mask 0x8800), so a new stateHolder reaches
            // passwordLayout without re-reading the handler texts.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setFormModel(@Nullable AccountFormModel FormModel) {
        this.formModel = FormModel;
        synchronized(this) {
            // Bit 0x1000 selects only bindModel (mask 0x9000).
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setNavigator(@Nullable SocialLoginListener Navigator) {
        this.registerNavigator = Navigator;
        synchronized(this) {
            // Bit 0x2000 is in no executeBindings mask; the new navigator takes effect because
            // clicks read it when they happen.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable RegisterViewModel Handler) {
        this.registerHandler = Handler;
        synchronized(this) {
            // Bit 0x4000 is in every handler mask (the 0xc000 part), so the next pass re-reads all
            // ten LiveData fields from the new handler and moves observation to them.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the include observe its own LiveData under the same lifecycle
        // as this binding.
        passwordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 10 :
                return onChangePasswordLayout((FormBinding) object, fieldId);
            default :
                // Fields 0-9 are the handler's LiveData values; each marks its own bit.
                if (localFieldId >= 0 && localFieldId < 10) {
                    return onChangeHandlerLiveData(localFieldId, fieldId);
                }
        }
        return false;
    }
    private boolean onChangeHandlerLiveData(int localFieldId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: email is slot 4, so 1L << 4 = 0x10, the bit tested by the email
                    // mask 0xc010 in executeBindings.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordLayout(FormBinding PasswordLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 is in no executeBindings mask, so this only schedules a pass; the
                    // include's own work runs at executeBindingsOn.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the handler LiveData of local field localFieldId and returns its value, when the
     * field's bit or the handler/full-rebind bits (0xc000) are dirty; otherwise null.
     */
    private String readHandlerText(long dirtyFlags, int localFieldId, @Nullable MutableLiveData<String> liveData) {
        // Example: with only the email bit 0x10 dirty, slot 2 (userName) tests 0x10 & 0xc004 = 0
        // and returns null without touching its registration; the userName setter uses the same
        // mask, so that null is never applied.
        if ((dirtyFlags & (0xc000L | (1L << localFieldId))) == 0) {
            return null;
        }
        // A null LiveData drops observation of whatever this slot held, so a replaced or cleared
        // handler stops triggering rebinds.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set while this pass runs stay for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginListener stateHolder = this.registerStateHolder;
        AccountFormModel formModel = this.formModel;
        RegisterViewModel handler = this.registerHandler;
        String createAccountLabel = null;
        String fullNameHint = null;
        String userName = null;
        String emailHint = null;
        String email = null;
        String referralCodeHint = null;
        String referralCode = null;
        String errorMessage = null;
        String haveReferralCodeText = null;
        String registerButtonText = null;

        // 0xc3ff is bits 0 to 9 plus handler and full rebind; changes to bits 0x400 to 0x2000
        // alone skip every read.
        if ((dirtyFlags & 0xc3ffL) != 0) {
            // Getters run only for a non-null handler; a null handler gives null LiveData, clears
            // every registration and sets null on each view selected by the flags.
            createAccountLabel = readHandlerText(dirtyFlags, 0, handler != null ? handler.getCreateAccountLabel() : null);
            fullNameHint = readHandlerText(dirtyFlags, 1, handler != null ? handler.getFullNameHint() : null);
            userName = readHandlerText(dirtyFlags, 2, handler != null ? handler.getUserName() : null);
            emailHint = readHandlerText(dirtyFlags, 3, handler != null ? handler.getEmailHint() : null);
            email = readHandlerText(dirtyFlags, 4, handler != null ? handler.getEmail() : null);
            referralCodeHint = readHandlerText(dirtyFlags, 5, handler != null ? handler.getReferralCodeHint() : null);
            referralCode = readHandlerText(dirtyFlags, 6, handler != null ? handler.getReferralCode() : null);
            errorMessage = readHandlerText(dirtyFlags, 7, handler != null ? handler.getErrorMessage() : null);
            haveReferralCodeText = readHandlerText(dirtyFlags, 8, handler != null ? handler.getHaveReferralCodeText() : null);
            registerButtonText = readHandlerText(dirtyFlags, 9, handler != null ? handler.getRegisterButtonText() : null);
        }
        // batch finished
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, createAccountLabel);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.nameInput.setHint(fullNameHint);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Receives the last bound userName besides the new one; mOldUserName is refreshed only
            // after all views are set below.
            app.common.TextFieldUtils.setTextPreservingCursor(this.nameInput, mOldUserName, userName);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.emailInput.setHint(emailHint);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            app.common.TextFieldUtils.setTextPreservingCursor(this.emailInput, mOldEmail, email);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.phoneInput.setHint(referralCodeHint);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            app.common.TextFieldUtils.setTextPreservingCursor(this.phoneInput, mOldReferralCode, referralCode);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.errorView, errorMessage);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, haveReferralCodeText);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, registerButtonText);
        }
        // Watchers and click listeners are attached only on a full rebind; mCallback1 goes to the
        // submit button and mCallback2 to the hint line, matching sourceId 1 and 2 below.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            this.hintView.setOnClickListener(mCallback2);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            // stateHolder and formModel are passed on whenever their own bit or a full rebind is
            // set, even when null.
            this.passwordLayout.bindViewModel(stateHolder);
        }
        if ((dirtyFlags & 0x9000L) != 0) {
            this.passwordLayout.bindModel(formModel);
        }
        // The old values are stored after the inputs were set and under the same masks, so the
        // next pass compares against what was just bound.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.mOldUserName = userName;
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.mOldEmail = email;
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mOldReferralCode = referralCode;
        }
        // Runs the include's pending bindings last, after bindViewModel and bindModel above, so
        // its new variables apply in this same pass.
        executeBindingsOn(passwordLayout);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A null navigator makes both clicks no-ops; reading it once into a local keeps it from
        // changing between the check and the call.
        SocialLoginListener navigator = this.registerNavigator;
        if (navigator == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // submitButton
                navigator.onContinue();
                break;
            }
            case 2: {
                // hintView
                navigator.onSkip();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-9 (0x1L-0x200L): handler.createAccountLabel, fullNameHint, userName, emailHint, email,
            referralCodeHint, referralCode, errorMessage, haveReferralCodeText, registerButtonText
        flag 10 (0x400L): passwordLayout
        flag 11 (0x800L): stateHolder
        flag 12 (0x1000L): formModel
        flag 13 (0x2000L): navigator
        flag 14 (0x4000L): handler
        flag 15 (0x8000L): null
    flag mapping end*/
}
