/*
 * Binds an account editing screen to an AccountEditViewModel. Nine LiveData values from it fill a
 * button, two text fields, five text views and a hint, and the two text fields also write typed
 * text back into view model LiveData. loginListener and formModel are passed to the included
 * editSignUpForm, and four click listeners route clicks on the button, imageView, textView1 and
 * textView2 to actionsListener. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots the bits and updates the views whose masks match.
 * Bit 0x4000, set by invalidateAll, is in every mask and also attaches the listeners and text
 * watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import account.AccountEditViewModel;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.ui.AccountActionsListener;
import app.common.TextFieldUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.login.bindings.LoginListener;
import app.login.viewmodel.AccountFormModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class MobileRegisterBinding extends FragmentEditAccountBinding implements ClickListener.ClickHandler {
    /**
     * Slot 1 of the sixteen mapped slots holds the included mobile_number_input, placed at slot
     * 11.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Finds four views by id, at slots 12 to 15.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * The four click listeners are each built in the constructor with a distinct number that
     * selects a case in _internalCallbackOnClick.
     */
    private final View.OnClickListener phoneClickListener;
    private final View.OnClickListener emailClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener nameClickListener;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * The last value pushed into editText1 from getEmail(); executeBindings passes it as the
     * previous value on the next push and then replaces it.
     */
    private String mOldSaveAccountChangesEnableFullNametext;
    /**
     * The last value pushed into editText2 from getCustomerName(), kept in the same way.
     */
    private String mOldSaveAccountChangesEnableEmailtext;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(1, (String[]) new String[]{"mobile_number_input"}, (int[]) new int[]{11}, (int[]) new int[]{R.layout.mobile_number_input});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tilFullName, 12);
        VIEW_IDS.put(R.id.tilEmailAddress, 13);
        VIEW_IDS.put(R.id.viewDivider1, 14);
        VIEW_IDS.put(R.id.viewDivider2, 15);
    }

    // Writes the typed text back into the view model
    private InverseBindingListener fullNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way pair with the setTextPreservingCursor call on editText1 in
            // executeBindings. Both use viewModel.getEmail(), so they must be changed together.
            // Nothing is written while viewModel or its LiveData is null.
            String text = TextViewBindingAdapter.getTextString(editText1);
            // Reads the field into a local once, so the null check and the write use the same view
            // model.
            AccountEditViewModel accountEditViewModel = viewModel;
            if (accountEditViewModel != null) {
                MutableLiveData<String> email = accountEditViewModel.getEmail();
                if (email != null) {
                    // setValue notifies the observer registered at slot 7, which sets bit 0x80 and
                    // schedules a pass that pushes this same text back into editText1.
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * Attached to editText2 only on the invalidate-all pass of executeBindings, together with
     * fullNameWatcher.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way pair with the customerName binding on editText2. Both use
            // getCustomerName(), so keep them in step.
            String text = TextViewBindingAdapter.getTextString(editText2);
            AccountEditViewModel accountEditViewModel = viewModel;
            if (accountEditViewModel != null) {
                MutableLiveData<String> customerName = accountEditViewModel.getCustomerName();
                if (customerName != null) {
                    // The write is observed at slot 0, so it sets bit 0x1 and the next pass pushes
                    // customerName back into editText2.
                    customerName.setValue(text);
                }
            }
        }
    };

    /**
     * Maps the inflated tree into sixteen slots with INCLUDES and VIEW_IDS and passes the array
     * on.
     */
    public MobileRegisterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, INCLUDES, VIEW_IDS));
    }

    private MobileRegisterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 10 is the number of observed local fields, matching cases 0 to 9 of onFieldChange; slots
        // 14 and 15 are plain Views, and each cast assumes the layout placed that view at the
        // given slot.
        super(dataBindingComponent, view, 10, (MaterialButton) objArr[10], (TextInputEditText) objArr[8],
                (TextInputEditText) objArr[5], (AppCompatImageView) objArr[2], (FormBinding) objArr[11],
                (TextInputLayout) objArr[13], (TextInputLayout) objArr[12], (MaterialTextView) objArr[3],
                (MaterialTextView) objArr[9], (MaterialTextView) objArr[7], (MaterialTextView) objArr[4],
                (MaterialTextView) objArr[6], (View) objArr[14], (View) objArr[15]);
        button.setTag(null);
        editText1.setTag(null);
        editText2.setTag(null);
        imageView.setTag(null);
        mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) objArr[1];
        mboundView1.setTag(null);
        // editSignUpForm is the only included binding, so it is the only child that
        // setLifecycleOwner, executeBindings, hasPendingBindings and invalidateAll drive.
        setContainedBinding(editSignUpForm);
        textView1.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        setRootTag(view);
        // The numbers 1 to 4 match the cases of _internalCallbackOnClick; executeBindings decides
        // which view gets which listener.
        phoneClickListener = new ClickListener(this, 3);
        emailClickListener = new ClickListener(this, 1);
        submitClickListener = new ClickListener(this, 4);
        nameClickListener = new ClickListener(this, 2);
        // Runs after every listener and the included binding exist, since it invalidates the child
        // and requests the first full pass.
        invalidateAll();
    }

    /**
     * Sets 0x200 for editSignUpForm; no executeBindings mask tests it, so it only keeps
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangePhoneInput(FormBinding formBinding, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 5, which executeBindings registers with getChangePhotoLabel(); its bit 0x20
     * makes textView1 re-read that label.
     */
    private boolean onChangeEmailError(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, getDeleteAccountLabel(); bit 0x2 rewrites textView2.
     */
    private boolean onChangeEmailText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, getEmailLabel(); bit 0x100 rewrites textView3.
     */
    private boolean onChangeFullNameError(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, getEmailHint(); bit 0x10 resets the hint of editText1.
     */
    private boolean onChangePhoneText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, getFullNameLabel(); bit 0x8 rewrites textView4.
     */
    private boolean onChangeFullNameText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, getMobileLabel(); bit 0x40 rewrites textView5.
     */
    private boolean onChangeSubmitEnabled(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, getSaveLabel(); bit 0x4 rewrites the button text.
     */
    private boolean onChangeCountryText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, getEmail(); bit 0x80 pushes the value into editText1 and updates its stored previous
     * value.
     */
    private boolean onChangePhoneError(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, getCustomerName(); bit 0x1 pushes the value into editText2. As in every onChange
     * method here, only fieldId 0 counts; other ids return false without touching the flags.
     */
    private boolean onChangeTitleText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Case numbers are the slots used with updateLiveDataRegistration (0 to 8), plus slot 9 for
     * the included form; renumbering a registration means moving its case too.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeCountryText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeFullNameText((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangePhoneText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeEmailError((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeSubmitEnabled((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangePhoneError((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeFullNameError((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangePhoneInput((FormBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only editSignUpForm is included, so besides this binding only it receives the owner.
        super.setLifecycleOwner(lifecycleOwner);
        editSignUpForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles ids 49, 82, 83 and 136 and returns false for any other id, leaving state
        // unchanged.
        boolean variableSet = true;
        if (49 == variableId) {
            setActionsListener((AccountActionsListener) variable);
        }
        else if (82 == variableId) {
            setLoginListener((LoginListener) variable);
        }
        else if (83 == variableId) {
            setFormModel((AccountFormModel) variable);
        }
        else if (136 == variableId) {
            setViewModel((AccountEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionsListener(AccountActionsListener actionsListener) {
        this.actionsListener = actionsListener;
        // No step in executeBindings tests 0x1000. onClick reads actionsListener at click time, so a new
        // handler works without rebinding views.
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLoginListener(LoginListener loginListener) {
        // 0x400 reaches editSignUpForm.bindViewModel through the 0x4400 mask.
        this.loginListener = loginListener;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setFormModel(AccountFormModel formModel) {
        // 0x800 reaches editSignUpForm.bindModel through the 0x4800 mask.
        this.formModel = formModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AccountEditViewModel viewModel) {
        // 0x2000 is in every label mask and in the 0x61ff gate, so a new view model causes all
        // nine LiveData values to be read and registered again.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * Case 1 comes from imageView and case 2 from textView1, and both call onSuccess; case 3 from
     * textView2 calls onFailure; case 4 from the button calls onCancel. Each case reads
     * actionsListener into a local once and does nothing while it is null; any other number
     * matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        AccountActionsListener accountActionsListener;
        boolean hasListener = false;
        switch (viewId) {
            case 1:
                accountActionsListener = actionsListener;
                if (accountActionsListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    accountActionsListener.onSuccess();
                    break;
                }
                break;
            case 2:
                accountActionsListener = actionsListener;
                if (accountActionsListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    accountActionsListener.onSuccess();
                    break;
                }
                break;
            case 3:
                accountActionsListener = actionsListener;
                if (accountActionsListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    accountActionsListener.onFailure();
                    break;
                }
                break;
            case 4:
                accountActionsListener = actionsListener;
                if (accountActionsListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    accountActionsListener.onCancel();
                    break;
                }
                break;
        }
    }

    /**
     * Bits 0x1 to 0x100 belong to LiveData slots 0 to 8, 0x200 to the included form, 0x400 to the
     * login listener, 0x800 to the form model, 0x1000 to the actions listener, 0x2000 to the view
     * model, and 0x4000 to invalidate-all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change made while this runs sets new bits and
        // leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginListener termsModel = this.loginListener;
        AccountFormModel emailViewModel = this.formModel;
        AccountEditViewModel viewModel = this.viewModel;
        // Example: setFormModel sets 0x800, so 0x4800 & 0x800 is non-zero and, of the two form
        // steps, only bindModel runs.
        long termsModelFlags = 0x4400L & dirtyFlags;
        long emailViewModelFlags = 0x4800L & dirtyFlags;
        String email;
        String emailHint;
        String saveLabel;
        String deleteAccountLabel;
        String customerName;
        String changePhotoLabel;
        String mobileLabel;
        String fullNameLabel;
        String emailLabel;
        // 0x61ff joins the nine LiveData bits with 0x2000 and 0x4000. If none is set every label
        // stays null, and because each write below is guarded by the same mask as its read, those
        // nulls are never pushed.
        if ((0x61ffL & dirtyFlags) != 0L) {
            // Example: a change on slot 3 gives dirtyFlags 0x8, so only the 0x6008 branch re-reads
            // and only textView4 is rewritten.
            if ((dirtyFlags & 0x6001L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getCustomerName();
                } else {
                    liveData = null;
                }
                // Registering on each read moves observation to the LiveData returned now; a null
                // view model or LiveData leaves slot 0 unobserved and the value null.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    customerName = (String) liveData.getValue();
                } else {
                    customerName = null;
                }
            } else {
                customerName = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getDeleteAccountLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    deleteAccountLabel = (String) liveData.getValue();
                } else {
                    deleteAccountLabel = null;
                }
            } else {
                deleteAccountLabel = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getSaveLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    saveLabel = (String) liveData.getValue();
                } else {
                    saveLabel = null;
                }
            } else {
                saveLabel = null;
            }
            if ((dirtyFlags & 0x6008L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getFullNameLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    fullNameLabel = (String) liveData.getValue();
                } else {
                    fullNameLabel = null;
                }
            } else {
                fullNameLabel = null;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEmailHint();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    emailHint = (String) liveData.getValue();
                } else {
                    emailHint = null;
                }
            } else {
                emailHint = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getChangePhotoLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    changePhotoLabel = (String) liveData.getValue();
                } else {
                    changePhotoLabel = null;
                }
            } else {
                changePhotoLabel = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getMobileLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    mobileLabel = (String) liveData.getValue();
                } else {
                    mobileLabel = null;
                }
            } else {
                mobileLabel = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEmail();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    email = (String) liveData.getValue();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getEmailLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    emailLabel = (String) liveData.getValue();
                } else {
                    emailLabel = null;
                }
            } else {
                emailLabel = null;
            }
        } else {
            email = null;
            changePhotoLabel = null;
            mobileLabel = null;
            emailLabel = null;
            customerName = null;
            deleteAccountLabel = null;
            saveLabel = null;
            fullNameLabel = null;
            emailHint = null;
        }
        // Runs only on the invalidate-all pass, so the listeners and the two text watchers are
        // attached once and not again when other bits change.
        if ((dirtyFlags & 0x4000L) != 0L) {
            button.setOnClickListener(submitClickListener);
            // fullNameWatcher writes editText1 back into getEmail(), the same LiveData that is
            // read into email above.
            TextViewBindingAdapter.setTextWatcher(editText1, null, null, null, fullNameWatcher);
            TextViewBindingAdapter.setTextWatcher(editText2, null, null, null, emailWatcher);
            imageView.setOnClickListener(emailClickListener);
            textView1.setOnClickListener(nameClickListener);
            textView2.setOnClickListener(phoneClickListener);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindingAdapter.setText(button, saveLabel);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            editText1.setHint(emailHint);
        }
        // The mask is kept in a local because it guards both the push into editText1 and the later
        // update of the stored previous value.
        long emailFlags = dirtyFlags & 0x6080L;
        if (emailFlags != 0L) {
            // Receives the value pushed last time and the new one; on the first pass the previous
            // value is still null.
            TextFieldUtils.setTextPreservingCursor(editText1, mOldSaveAccountChangesEnableFullNametext, email);
        }
        long customerNameFlags = dirtyFlags & 0x6001L;
        if (customerNameFlags != 0L) {
            TextFieldUtils.setTextPreservingCursor(editText2, mOldSaveAccountChangesEnableEmailtext, customerName);
        }
        if (termsModelFlags != 0L) {
            editSignUpForm.bindViewModel(termsModel);
        }
        if (emailViewModelFlags != 0L) {
            editSignUpForm.bindModel(emailViewModel);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            TextViewBindingAdapter.setText(textView1, changePhotoLabel);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            TextViewBindingAdapter.setText(textView2, deleteAccountLabel);
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(textView3, emailLabel);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            TextViewBindingAdapter.setText(textView4, fullNameLabel);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(textView5, mobileLabel);
        }
        if (emailFlags != 0L) {
            // Updated only after the push, so during the call the field still holds the earlier
            // value.
            mOldSaveAccountChangesEnableFullNametext = email;
        }
        if (customerNameFlags != 0L) {
            mOldSaveAccountChangesEnableEmailtext = customerName;
        }
        // Runs the included form after bindViewModel and bindModel have given it new values, so
        // they reach its views in this pass.
        ViewDataBinding.executeBindingsOn(editSignUpForm);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or editSignUpForm has flags set; its own flags are read under
        // the setters' lock.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (editSignUpForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is 0x4000, which is in every mask, so this one bit rewrites all views and
            // attaches the listeners and watchers; the child is invalidated too before the rebind
            // is requested.
            mDirtyFlags = 16384L;
        }
        editSignUpForm.invalidateAll();
        requestRebind();
    }
}
