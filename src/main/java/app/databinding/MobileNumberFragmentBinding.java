/*
 * Binds the mobile-number login sheet: a root layout, a title text, a login button and two
 * included layouts, an input form and an action-text footer. Five setters store listeners or
 * models and each marks one bit. The social view model supplies three LiveData strings, observed
 * as local fields 0, 1 and 4. executeBindings takes the dirty bits, re-reads only the LiveData
 * whose bits are set, pushes values into the title, the button and both includes, then runs the
 * includes' own pending work. A login-button click is routed through ClickListener to whatever
 * splash listener is stored at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.ClickListener;
import app.login.viewmodel.AccountFormModel;
import app.support.Reloadable;
import app.home2.LandingViewModel;
import app.login.bindings.LoginListener;
import app.login.bindings.SplashListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class MobileNumberFragmentBinding extends LoginBottomSheetBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onClickListener;
    // Bit mask of bindings waiting to be re-evaluated.
    private long dirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // Five slots: 0 the root, 1 the title, 2 the login button, 3 the form include, 4 the
        // footer include. Both includes sit inside the root at index 0.
        INCLUDES.setIncludes(0, new String[]{"mobile_number_input", "action_text_layout"}, new int[]{3, 4},
                new int[]{R.layout.mobile_number_input, R.layout.action_text_layout});
        // Every view here carries a binding tag, so no lookup by id is needed.
        VIEWS_WITH_IDS = null;
    }

    public MobileNumberFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                5,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private MobileNumberFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4 dispatched in onFieldChange.
        super(bindingComponent,
                root,
                5,
                (FormBinding) bindings[3],
                (MaterialTextView) bindings[1],
                (MaterialButton) bindings[2],
                (TextBinding) bindings[4]);

        this.dirtyFlags = -1L;
        // The root is not a superclass field, so it is kept here to clear its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.form);
        this.titleText.setTag(null);
        this.loginButton.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);

        // Callback id 1; _internalCallbackOnClick reads neither the id nor the view.
        this.onClickListener = new ClickListener(this, 1);

        // Must run last, because x() calls form.x() and footer.x(), which need the
        // superclass fields set.
        invalidateAll();
    }

    /**
     * Local field 4 is the sign-in label LiveData; a value change marks 0x10, which the 0x610 mask
     * turns into new title text.
     */
    private boolean onChangeActionText(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 1 is the proceed-label LiveData; it marks 0x2, which mask 0x602 reads for the
     * login button text.
     */
    private boolean onChangeMobileNumber(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 0 is registered to the social sign-in text LiveData; it marks 0x1, which mask
     * 0x601 reads for the footer text.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 3 is the form include; it marks 0x8, so hasPendingBindings reports work until
     * the next pass.
     */
    private boolean onChangeMobileInput(FormBinding otherBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local field 2 is the footer include; it marks 0x4, which likewise only keeps the binding
     * pending.
     */
    private boolean onChangeActionInput(TextBinding otherBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases are keyed by the slot passed to updateLiveDataRegistration or held by an include,
        // not by bit value: field 2 maps to bit 0x4 and field 3 to bit 0x8.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeMobileNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeMobileInput((FormBinding) object, fieldId);
            case 2:
                return this.onChangeActionInput((TextBinding) object, fieldId);
            case 4:
                return this.onChangeActionText((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the owner so their own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.form.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id that none of the five setters handles.
        boolean variableSet = true;
        if (2 == variableId) {
            setReloadListener((Reloadable) variable);
        }
        else if (72 == variableId) {
            setSplashListener((SplashListener) variable);
        }
        else if (73 == variableId) {
            setSocialModel((LandingViewModel) variable);
        }
        else if (82 == variableId) {
            setLoginListener((LoginListener) variable);
        }
        else if (83 == variableId) {
            setPhoneModel((AccountFormModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReloadListener(Reloadable reloadListener) {
        this.reloadListener = reloadListener;
        synchronized (this) {
            // 0x80 is read only by mask 0x480, which passes the listener to the footer.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setSplashListener(SplashListener splashListener) {
        this.splashListener = splashListener;
        synchronized (this) {
            // 0x100 is in no mask in executeBindings; the splash listener is read only when the
            // button is clicked.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setSocialModel(LandingViewModel socialModel) {
        this.socialModel = socialModel;
        synchronized (this) {
            // 0x200 is in every LiveData mask (0x601, 0x602, 0x610), so a new social model
            // re-reads and re-registers all three strings.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
        synchronized (this) {
            // 0x20 feeds mask 0x420, which passes the listener to the form through bindViewModel.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setPhoneModel(AccountFormModel phoneModel) {
        this.phoneModel = phoneModel;
        synchronized (this) {
            // 0x40 feeds mask 0x440, which hands the model to the form through bindModel.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // Reads the field at click time, so a listener set after binding is used without a rebind.
        // A null listener makes the click do nothing.
        SplashListener passwordModel = this.splashListener;
        if (passwordModel != null) {
            passwordModel.onSplashFinished();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LoginListener termsModel;
        AccountFormModel phoneModel;
        Reloadable signupModel;
        LandingViewModel socialModel;
        String socialText = null;
        String proceedText = null;
        String label = null;
        LiveData socialTextObject = null;
        LiveData proceedTextObject = null;
        LiveData labelObject = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes that land during this pass
            // set new bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        termsModel = this.loginListener;
        phoneModel = this.phoneModel;
        signupModel = this.reloadListener;
        socialModel = this.socialModel;
        // Each mask is one setter bit plus 0x400, the full-rebind bit, so invalidateAll pushes all
        // three values. For example, setLoginListener gives 0x20 & 0x420 = 0x20, which is nonzero,
        // while setPhoneModel alone leaves this mask 0.
        long dirtyFlagsForTerms = dirtyFlags & 0x420L;
        long dirtyFlagsForPhone = dirtyFlags & 0x440L;
        long dirtyFlagsForEmail = dirtyFlags & 0x480L;
        // 0x613 is the union of the three LiveData masks 0x601, 0x602 and 0x610, each built from
        // 0x400, 0x200 and its own LiveData bit.
        if ((dirtyFlags & 0x613L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                socialTextObject = (socialModel != null) ? socialModel.getSocialSignInText() : null;
                // A null model gives a null LiveData, which removes the old observer and leaves
                // the text null.
                updateLiveDataRegistration(0, socialTextObject);
                if (socialTextObject != null) {
                    socialText = (String) socialTextObject.getValue();
                }
            }

            if ((dirtyFlags & 0x602L) != 0) {
                proceedTextObject = (socialModel != null) ? socialModel.getProceedLabel() : null;
                updateLiveDataRegistration(1, proceedTextObject);
                if (proceedTextObject != null) {
                    proceedText = (String) proceedTextObject.getValue();
                }
            }

            if ((dirtyFlags & 0x610L) != 0) {
                labelObject = (socialModel != null) ? socialModel.getSignInLabel() : null;
                updateLiveDataRegistration(4, labelObject);
                if (labelObject != null) {
                    label = (String) labelObject.getValue();
                }
            }
        }

        if (dirtyFlagsForTerms != 0) {
            this.form.bindViewModel(termsModel);
        }
        if (dirtyFlagsForPhone != 0) {
            this.form.bindModel(phoneModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, label);
        }
        // The click listener is attached only on a full rebind; it reads splashListener when
        // clicked, so it never needs reattaching.
        if ((dirtyFlags & 0x400L) != 0) {
            this.loginButton.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, proceedText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.footer.setText(socialText);
        }
        if (dirtyFlagsForEmail != 0) {
            this.footer.setViewModel(signupModel);
        }
        // Runs the includes' pending work after their inputs were set above, so they apply those
        // inputs in this pass.
        executeBindingsOn(this.form);
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (form.hasPendingBindings()) return true;
        if (footer.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 alone satisfies every mask, so ORing other bits would change nothing.
            dirtyFlags = 0x400L;
        }
        // The includes keep their own dirty bits and must be invalidated separately.
        form.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }
}
