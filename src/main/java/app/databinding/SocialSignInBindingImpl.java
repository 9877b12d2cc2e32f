/*
 * Binds one SocialLoginViewModel handler to three included icon-and-label items. Icons are read by
 * plain getters on a handler change or full rebind, while each label LiveData is observed in its
 * own slot, so a label change rewrites only the item that shows it. executeBindings copies and
 * clears the dirty bits under the lock, reads from the handler, pushes the values through the
 * includes' setters, then runs each include's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach the three includes as well, so the outer binding and its children
 * share one lifecycle owner and count as one pending state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.login.viewmodel.SocialLoginViewModel;

import com.talraria.talrariaApp.R;

/**
 * Three included sign-in items get icons and labels from one handler. Bits: 0x1, 0x10 and 0x20 are
 * the included items, 0x2, 0x4 and 0x8 the label LiveData, 0x40 the handler, 0x80 a full rebind.
 */
public class SocialSignInBindingImpl extends SocialSignInBinding {

    /**
     * Assigned in the static block at the end, which registers the three includes.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, the view the includes are attached under.
     */
    private final ConstraintLayout mboundView0;
    /**
     * After construction, every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public SocialSignInBindingImpl(@NonNull DataBindingComponent component, @NonNull View parent) {
        // Four slots: the root at 0 and the three includes at 1 to 3.
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 4, sIncludes, sViewsWithIds));
    }

    private SocialSignInBindingImpl(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // The 6 is the number of observed local fields: three labels and three included items.
        super(component, parent, 6, (IconLabelBinding) bindings[2], (IconLabelBinding) bindings[1], (IconLabelBinding) bindings[3]);
        // All bits set here are narrowed to 0x80 by the invalidateAll call at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Links the include to this binding, so a rebind that the include requests is handled by
        // this outer binding.
        setContainedBinding(((SocialSignInBinding) this).facebookButton);
        setContainedBinding(((SocialSignInBinding) this).googleButton);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        setContainedBinding(((SocialSignInBinding) this).appleButton);
        setRootTag(parent);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local bits are checked under the lock. The includes are checked afterwards, outside
        // it.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any of the three includes counts.
        if (((SocialSignInBinding) this).googleButton.hasPendingBindings()) {
            return true;
        }
        if (((SocialSignInBinding) this).facebookButton.hasPendingBindings()) {
            return true;
        }
        if (((SocialSignInBinding) this).appleButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each include is invalidated too, so its full pass runs when executeBindingsOn reaches it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x80L;
        }
        ((SocialSignInBinding) this).googleButton.invalidateAll();
        ((SocialSignInBinding) this).facebookButton.invalidateAll();
        ((SocialSignInBinding) this).appleButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map to bits in order: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
        // 0x20. Label ids 1 to 3 match the slots passed to updateLiveDataRegistration. An unknown
        // id reports no change.
        boolean isOnFieldChange = false;
        switch(localFieldId) {
            case 0:
                isOnFieldChange = onChangeFirstItem((IconLabelBinding) object, fieldId);
                return isOnFieldChange;
            case 1:
                isOnFieldChange = onChangeFirstTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            case 2:
                isOnFieldChange = onChangeSecondTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            case 3:
                isOnFieldChange = onChangeThirdTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
                return isOnFieldChange;
            case 4:
                isOnFieldChange = onChangeSecondItem((IconLabelBinding) object, fieldId);
                return isOnFieldChange;
            case 5:
                isOnFieldChange = onChangeThirdItem((IconLabelBinding) object, fieldId);
                return isOnFieldChange;
            default:
                return isOnFieldChange;
        }
    }

    /**
     * Each handler below returns true and sets its own bit only for fieldId 0. Any other field id
     * is ignored.
     */
    private boolean onChangeFirstItem(IconLabelBinding t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
    }

    private boolean onChangeFirstTitle(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
    }

    private boolean onChangeSecondTitle(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
    }

    private boolean onChangeThirdTitle(androidx.lifecycle.MutableLiveData<String> t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    private boolean onChangeSecondItem(IconLabelBinding t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }

    private boolean onChangeThirdItem(IconLabelBinding t, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((SocialSignInBinding) this).googleButton.setLifecycleOwner(lifecycleOwner);
        ((SocialSignInBinding) this).facebookButton.setLifecycleOwner(lifecycleOwner);
        ((SocialSignInBinding) this).appleButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 129 must carry a SocialLoginViewModel or the cast throws. A null handler is accepted,
        // and every other id returns false.
        if (129 == variableId) {
            setSignInHandler((SocialLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInHandler(@Nullable SocialLoginViewModel handler) {
        // The handler is stored before the bit is set, so the pass triggered by requestRebind
        // reads the new value.
        signInHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // 129 is the property id that observers of this binding match on.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String facebookText;
        // Only this text starts as null, because its branch below has no else to assign it.
        String googleText = null;
        String twitterText;
        Drawable facebookIcon;
        Drawable twitterIcon;
        Drawable googleIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        // The handler is read once into a local, so every getter in this pass uses the same
        // instance.
        SocialLoginViewModel signInHandler22 = signInHandler;
        // 0xce = 0x80 | 0x40 | 0x8 | 0x4 | 0x2. Item bits 0x1, 0x10 and 0x20 are excluded, and
        // changes inside an item are left to executeBindingsOn.
        if ((dirtyFlags & 0xceL) != 0L) {
            // Icons are plain getters, not LiveData, so only a handler change or a full rebind
            // (0xc0) reads them.
            if ((dirtyFlags & 0xc0L) != 0L && signInHandler22 != null) {
                facebookIcon = signInHandler22.getFacebookIcon();
                twitterIcon = signInHandler22.getTwitterIcon();
                googleIcon = signInHandler22.getGoogleIcon();
            } else {
                facebookIcon = null;
                twitterIcon = null;
                googleIcon = null;
            }
            // Example: a new facebook label sets only 0x2. It passes 0xce and 0xc2 but fails 0xc0,
            // so no icon is read or pushed, and only facebookButton.setLabel runs.
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData facebookLabel = signInHandler22 != null ? signInHandler22.getFacebookLabel() : null;
                // A null handler or label registers null, which drops the observer previously held
                // in slot 1.
                updateLiveDataRegistration(1, facebookLabel);
                facebookText = facebookLabel != null ? (String) facebookLabel.getValue() : null;
            } else {
                facebookText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                // The twitter label is shown on appleButton, along with the twitter icon.
                LiveData twitterLabel = signInHandler22 != null ? signInHandler22.getTwitterLabel() : null;
                updateLiveDataRegistration(2, twitterLabel);
                twitterText = twitterLabel != null ? (String) twitterLabel.getValue() : null;
            } else {
                twitterText = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData googleLabel = signInHandler22 != null ? signInHandler22.getGoogleLabel() : null;
                updateLiveDataRegistration(3, googleLabel);
                if (googleLabel != null) {
                    googleText = (String) googleLabel.getValue();
                }
            }
        } else {
            // Every later mask lies inside 0xce, so none of these nulls reaches a view. They only
            // satisfy definite assignment.
            googleIcon = null;
            facebookIcon = null;
            twitterIcon = null;
            googleText = null;
            twitterText = null;
            facebookText = null;
        }
        // This mask matches the icon read above, so the null icons from a label-only pass are
        // never pushed to the views.
        if ((dirtyFlags & 0xc0L) != 0L) {
            ((SocialSignInBinding) this).facebookButton.setIcon(facebookIcon);
            ((SocialSignInBinding) this).googleButton.setIcon(googleIcon);
            ((SocialSignInBinding) this).appleButton.setIcon(twitterIcon);
        }
        // Each label is pushed under its own mask, so two labels changing in one pass set two bits
        // and both setters run.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ((SocialSignInBinding) this).facebookButton.setLabel(facebookText);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ((SocialSignInBinding) this).googleButton.setLabel(googleText);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            ((SocialSignInBinding) this).appleButton.setLabel(twitterText);
        }
        // The included items run their own bindings after their icon and label setters.
        executeBindingsOn(((SocialSignInBinding) this).googleButton);
        executeBindingsOn(((SocialSignInBinding) this).facebookButton);
        executeBindingsOn(((SocialSignInBinding) this).appleButton);
    }

    static {
        // Sized 4 to match the bindings array of the root plus three includes.
        IncludedLayouts includedLayouts = sIncludes = new IncludedLayouts(4);
        // The same item layout is included three times under the root, as slots 1 to 3.
        String[] layoutNames = new String[]{"item_social_sign_in", "item_social_sign_in", "item_social_sign_in"};
        // These are the bindings slots the includes fill, with slot 0, the root, as their parent.
        int[] indexes = new int[]{1, 2, 3};
        int[] layoutIds = new int[]{ R.layout.item_social_sign_in, R.layout.item_social_sign_in, R.layout.item_social_sign_in };
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        sViewsWithIds = null;
    }
}
