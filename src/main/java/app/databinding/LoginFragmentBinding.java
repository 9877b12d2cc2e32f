/*
 * Binds the login layout, made of a root ConstraintLayout, a fragment container view and an
 * included app_toolbar binding held in fragmentContainer. A LoginViewModel variable supplies two
 * LiveData values, toolbar text and a register flag, which set the included binding's title and
 * the visibility of its root. Changes set bits in mDirtyFlags; executeBindings consumes them,
 * writes the values into the included binding and then runs that binding's own pending pass.
 * Lifecycle owner, invalidation and pending checks are also forwarded to the included binding, so
 * the pair acts as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talraria.talrariaApp.R;

public class LoginFragmentBinding extends LoginActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 covers slots 0 to 2; the app_toolbar layout is included inside the view in slot
        // 0, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"app_toolbar"},
                new int[]{1},
                new int[]{R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2, the fragment container view, is found by id.
        sViewsWithIds.put(R.id.loginFragmentContainerView, 2);
    }

    // one bit per observed field and variable; all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: id 0 toolbar text, id 1 register flag, id 2 the included
        // binding.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[2]
                , (app.databinding.SettingsItemBinding) bindings[1]
        );
        this.root.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this one.
        setContainedBinding(fragmentContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeRegisterFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeToolbar((app.databinding.SettingsItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its own bit only for fieldId 0, a whole-value change: 0x1 toolbar text,
     * 0x2 register flag, 0x4 the included binding.
     */
    private boolean onChangeToolbarText(androidx.lifecycle.MutableLiveData<java.lang.String> ToolbarText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRegisterFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RegisterFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.SettingsItemBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included binding observe its own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.fragmentContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 73 is loginState, the id setLoginState notifies.
        if (73 == variableId) {
            setLoginState((app.login.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginState(app.login.viewmodel.LoginViewModel LoginState) {
        this.mLoginState = LoginState;
        synchronized (this) {
            // Bit 0x8 is in both lookup masks below, so a new model redoes both LiveData lookups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nullableToolbarTextF = null;
        LiveData<java.lang.String> nullableToolbarText = null;
        LiveData<java.lang.Boolean> nullableRegisterFlag = null;
        boolean nullableRegisterFlagGetT = false;
        app.login.viewmodel.LoginViewModel nullable = mLoginState;

        // 0x1b is every bit except 0x4, so a change reported only by the included binding needs no
        // recompute here, because that binding binds itself.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is the full pass 0x10, the model 0x8 and toolbar text 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    nullableToolbarText = nullable != null ? nullable.getToolbarText() : null;
                updateLiveDataRegistration(0, nullableToolbarText);


                    nullableToolbarTextF = (nullableToolbarText != null) ? nullableToolbarText.getValue() : null;
            }
            // 0x1a is the full pass, the model and the register flag 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    nullableRegisterFlag = nullable != null ? nullable.getRegisterFlag() : null;
                updateLiveDataRegistration(1, nullableRegisterFlag);


                    // safeUnbox turns a null Boolean into false, so a null model, LiveData or
                    // value hides the toolbar.
                    nullableRegisterFlagGetT = ViewDataBinding.safeUnbox((nullableRegisterFlag != null) ? nullableRegisterFlag.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(nullableRegisterFlagGetT) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a register flag of true gives VISIBLE; false or null gives GONE, which also
            // takes the toolbar out of layout.
            this.fragmentContainer.getRoot().setVisibility(nullableRegisterFlagGetT ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.fragmentContainer.setTitle(nullableToolbarTextF);
        }
        // Runs after the title is set, so the included binding applies it in this same pass.
        ViewDataBinding.executeBindingsOn(this.fragmentContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (fragmentContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, so a full pass rebinds both.
        fragmentContainer.invalidateAll();
        requestRebind();
    }
}
