/*
 * Binds a login screen layout to a LoginViewModel and five other variables. Four LiveData labels
 * from the view model go to textView, submitButton and two included bindings, while the listeners
 * and the form model are forwarded to the included editSignUpForm, textBinding and labelBinding.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the views whose masks
 * match. Every mask also contains bit 0x2000, which invalidateAll sets, so the first pass after
 * construction writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.login.bindings.LoginListener;
import app.login.bindings.SplashListener;
import app.login.viewmodel.AccountFormModel;
import app.login.viewmodel.LoginViewModel;
import app.support.BackPressListener;
import app.support.Reloadable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class ActionTextBinding extends FragmentLoginBinding implements ClickListener.ClickHandler {
    /**
     * Tells the mapper which of the nine slots hold included layouts: slot 0 holds one include
     * placed at slot 6, and slot 1 holds two placed at slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id instead of by binding tag, with their slots 7 and 8 in the mapped array.
     */
    private static final SparseIntArray VIEW_IDS;
    private final View.OnClickListener clickListener;
    // Bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, (String[]) new String[]{"action_text_type_two_layout"}, (int[]) new int[]{6}, (int[]) new int[]{R.layout.action_text_type_two_layout});
        INCLUDES.setIncludes(1, (String[]) new String[]{"mobile_number_input", "action_text_layout"}, (int[]) new int[]{4, 5}, (int[]) new int[]{R.layout.mobile_number_input, R.layout.action_text_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topCl, 7);
        VIEW_IDS.put(R.id.topIv, 8);
    }

    /**
     * Maps the inflated view tree into a nine-slot array using INCLUDES and VIEW_IDS, then hands
     * that array to the private constructor.
     */
    public ActionTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEW_IDS));
    }

    private ActionTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes 7 as the number of observed local fields, matching cases 0 to 6 in onFieldChange;
        // each cast assumes the layout put that view or included binding at the given slot.
        super(dataBindingComponent, view, 7, (ConstraintLayout) objArr[1], (FormBinding) objArr[4],
                (MaterialTextView) objArr[2], (MaterialButton) objArr[3], (TextBinding) objArr[5],
                (ConstraintLayout) objArr[7], (AppCompatImageView) objArr[8], (TextLabelBinding) objArr[6]);
        alreadySignUpLayout.setTag(null);
        mboundView0 = (ConstraintLayout) objArr[0];
        mboundView0.setTag(null);
        // Marks editSignUpForm as contained in this binding, as is done for textBinding and
        // labelBinding below; setLifecycleOwner, executeBindings, hasPendingBindings and
        // invalidateAll all drive these three children.
        setContainedBinding(editSignUpForm);
        textView.setTag(null);
        submitButton.setTag(null);
        setContainedBinding(textBinding);
        setContainedBinding(labelBinding);
        setRootTag(view);
        // One listener instance serves submitButton; it is built with number 1, which
        // _internalCallbackOnClick does not look at.
        clickListener = new ClickListener(this, 1);
        // Must come last, after clickListener and the child bindings exist, because invalidateAll
        // touches every child and requests the first full pass.
        invalidateAll();
    }

    /**
     * Like every onChange method here, only fieldId 0 counts as a change; any other id returns
     * false and leaves the flags alone. This one sets 0x20 for slot 5, the socialLabel LiveData,
     * so the next pass re-reads it.
     */
    private boolean onChangeTitleText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x4 for slot 2, the skipLabel LiveData that labelBinding.setLabel receives.
     */
    private boolean onChangeSubtitleText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2 for slot 1, the proceedLabel LiveData that becomes the submitButton text.
     */
    private boolean onChangeButtonText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x1 for slot 0, the phoneLabel LiveData shown in textView.
     */
    private boolean onChangeIconText(MutableLiveData<String> mutableLiveData, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x10 for the included editSignUpForm; no mask in executeBindings contains 0x10, so the
     * bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangePhoneInput(FormBinding formBinding, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x8 for textBinding; as with 0x10, no executeBindings mask contains this bit.
     */
    private boolean onChangeActionTextLayout(TextBinding textBinding, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x40 for labelBinding, another bit that no executeBindings mask tests.
     */
    private boolean onChangeTypeTwoLayout(TextLabelBinding textLabelBinding, int viewHolder) {
        if (viewHolder == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change on observed slot localFieldId to the method that owns its dirty bit. The
     * LiveData slots must match the numbers passed to updateLiveDataRegistration in
     * executeBindings (0, 1, 2 and 5). Unknown slots return false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIconText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeButtonText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeActionTextLayout((TextBinding) object, fieldId);
            case 4:
                return onChangePhoneInput((FormBinding) object, fieldId);
            case 5:
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeTypeTwoLayout((TextLabelBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the three included bindings the same owner, so their LiveData observers follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        editSignUpForm.setLifecycleOwner(lifecycleOwner);
        textBinding.setLifecycleOwner(lifecycleOwner);
        labelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the six ids handled here (2, 3, 72, 73, 82, 83); any other id
        // changes nothing and returns false, so the caller can tell it was not used.
        boolean variableSet = true;
        if (2 == variableId) {
            setReloadable((Reloadable) variable);
        }
        else if (3 == variableId) {
            setBackPressListener((BackPressListener) variable);
        }
        else if (72 == variableId) {
            setSplashListener((SplashListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (82 == variableId) {
            setLoginListener((LoginListener) variable);
        }
        else if (83 == variableId) {
            setFormModel((AccountFormModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit (here 0x400, tested by the 0x2400 mask that
     * feeds textBinding.setViewModel), notifies the variable id and requests a rebind; views
     * change only when executeBindings runs.
     */
    @Override
    public void setReloadable(Reloadable reloadable) {
        this.reloadable = reloadable;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 0x80 is tested by the 0x2080 mask, which passes the listener to labelBinding.setStatus.
     */
    @Override
    public void setBackPressListener(BackPressListener backPressListener) {
        this.backPressListener = backPressListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * 0x800 appears in no executeBindings mask; the click handler reads splashListener at click
     * time, so a new one takes effect at once.
     */
    @Override
    public void setSplashListener(SplashListener splashListener) {
        this.splashListener = splashListener;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * 0x1000 is in the mask of all four label lookups, so a new view model causes the phone,
     * proceed, skip and social labels to be fetched and registered again.
     */
    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * 0x100 drives editSignUpForm.bindViewModel through the 0x2100 mask.
     */
    @Override
    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * 0x200 drives editSignUpForm.bindModel through the 0x2200 mask.
     */
    @Override
    public void setFormModel(AccountFormModel formModel) {
        this.formModel = formModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Ignores viewId because only one listener exists. It reads splashListener into a local once,
     * so the check and the call use the same reference, and it does nothing while that is null.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        boolean hasHandler = false;
        SplashListener passwordModel = this.splashListener;
        if (passwordModel != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            passwordModel.onSplashFinished();
        }
    }

    /**
     * Bits: 0x1 phone, 0x2 proceed, 0x4 skip and 0x20 social label LiveData; 0x80 back press,
     * 0x100 login, 0x200 form, 0x400 reloadable, 0x800 splash and 0x1000 view model; 0x2000 is the
     * invalidate-all bit found in every mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BackPressListener statusOption = this.backPressListener;
        LoginListener fullNameViewModel = this.loginListener;
        AccountFormModel emailViewModel = this.formModel;
        Reloadable signupModel = this.reloadable;
        LoginViewModel actionTextViewModel = this.viewModel;
        // Each listener mask pairs its own bit with 0x2000; for example setLoginListener sets
        // 0x100, so 0x2100 & 0x100 is non-zero and bindViewModel runs.
        long statusOptionFlags = 0x2080L & dirtyFlags;
        long fullNameViewModelFlags = 0x2100L & dirtyFlags;
        long emailViewModelFlags = 0x2200L & dirtyFlags;
        long signupModelFlags = 0x2400L & dirtyFlags;
        String socialLabel = null;
        String phoneLabel;
        String skipLabel;
        String proceedLabel;
        // 0x3027 is the union of the four label bits, 0x1000 and 0x2000. When none of them is set,
        // all labels stay null but are never written, because each write below is guarded by the
        // same mask as its read.
        if ((0x3027L & dirtyFlags) != 0L) {
            // Example: when only the phone LiveData changes, dirtyFlags is 0x1, so only this
            // branch re-reads. Proceed, skip and social stay null, and their writes are skipped.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData liveData;
                if (actionTextViewModel != null) {
                    liveData = actionTextViewModel.getPhoneLabel();
                } else {
                    liveData = null;
                }
                // Registering on every read makes slot 0 follow whatever LiveData the view model
                // returns now; a null view model or LiveData leaves the slot unobserved and
                // phoneLabel null.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    phoneLabel = (String) liveData.getValue();
                } else {
                    phoneLabel = null;
                }
            } else {
                phoneLabel = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData liveData;
                if (actionTextViewModel != null) {
                    liveData = actionTextViewModel.getProceedLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    proceedLabel = (String) liveData.getValue();
                } else {
                    proceedLabel = null;
                }
            } else {
                proceedLabel = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                LiveData liveData;
                if (actionTextViewModel != null) {
                    liveData = actionTextViewModel.getSkipLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    skipLabel = (String) liveData.getValue();
                } else {
                    skipLabel = null;
                }
            } else {
                skipLabel = null;
            }
            // socialLabel starts as null, so it stays null when the view model or its LiveData is
            // missing.
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData liveData;
                if (actionTextViewModel != null) {
                    liveData = actionTextViewModel.getSocialLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    socialLabel = (String) liveData.getValue();
                }
            }
        } else {
            socialLabel = null;
            skipLabel = null;
            proceedLabel = null;
            phoneLabel = null;
        }
        if (fullNameViewModelFlags != 0L) {
            editSignUpForm.bindViewModel(fullNameViewModel);
        }
        if (emailViewModelFlags != 0L) {
            editSignUpForm.bindModel(emailViewModel);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(textView, phoneLabel);
        }
        // The click listener is attached only on the invalidate-all pass; it never changes, so
        // later passes skip it.
        if ((0x2000L & dirtyFlags) != 0L) {
            submitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(submitButton, proceedLabel);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            textBinding.setText(socialLabel);
        }
        if (signupModelFlags != 0L) {
            textBinding.setViewModel(signupModel);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            labelBinding.setLabel(skipLabel);
        }
        if (statusOptionFlags != 0L) {
            labelBinding.setStatus(statusOption);
        }
        // Children run after this binding has passed them their new values, so those values reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(editSignUpForm);
        ViewDataBinding.executeBindingsOn(textBinding);
        ViewDataBinding.executeBindingsOn(labelBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding or any included child still has flags set; its own flags
        // are read under the same lock the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (editSignUpForm.hasPendingBindings()) {
            return true;
        }
        if (textBinding.hasPendingBindings()) {
            return true;
        }
        if (labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, the bit in every executeBindings mask, so this single bit rewrites
            // every view and reattaches the click listener. The children are invalidated too
            // before the rebind is requested.
            mDirtyFlags = 8192L;
        }
        editSignUpForm.invalidateAll();
        textBinding.invalidateAll();
        labelBinding.invalidateAll();
        requestRebind();
    }
}
