/*
 * Binds a screen that holds a FragmentContainerView under an included app_toolbar, and drives the
 * toolbar from an OrderFlowViewModel. The toolbar title follows the view model's
 * getCategoryReadable LiveData, and the toolbar root's visibility follows getWhichNavigation;
 * these are observed in slots 1 and 2, and slot 0 is the toolbar binding itself. setViewModel sets
 * 0x8, LiveData changes set 0x2 or 0x4, and 0x10 forces a full rebind. executeBindings reads only
 * what the set bits call for and then runs the toolbar's own bindings. The lifecycle owner is
 * passed on to the toolbar so its LiveData expressions are observed too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.checkout.OrderFlowViewModel;
import com.talraria.talrariaApp.R;

public class ServiceFragmentBinding extends ActivitySelectServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the included toolbar in 1 and the fragment container in 2.
        // The include sits directly in the root layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {1},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serviceFragmentContainerView, 2);
    }
    // one bit per observed field or variable; 0x10 requests a full rebind
    private long mDirtyFlags = -1L;

    public ServiceFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServiceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches local field ids 0 to 2, which onFieldChange handles.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            , (SettingsItemBinding) bindings[1]
            );
        this.container.setTag(null);
        // Rebind requests from the toolbar are passed up to this binding, which runs them through
        // executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable OrderFlowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both masks in executeBindings, so a new view model refreshes both the
            // title and the visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        // Passing the owner on lets the included toolbar observe its own LiveData expressions,
        // which it cannot do without an owner.
        super.setLifecycleOwner(lifecycle_owner);
        this.toolbar.setLifecycleOwner(lifecycle_owner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested toolbar can have pending work of its own, so it counts as pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the toolbar too makes its expressions run again in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 113 is the id setViewModel passes to notifyPropertyChanged, and any other id returns
        // false.
        if (113 == variableId) {
            setViewModel((app.checkout.OrderFlowViewModel) variable);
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
                return onChangeToolbar((app.databinding.SettingsItemBinding) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShowBackButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(SettingsItemBinding Toolbar, int fieldId) {
        // A change reported by the toolbar sets 0x1, which neither mask includes. The pass it
        // triggers only re-runs the toolbar's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> Title, int fieldId) {
        // fieldId 0 is how a LiveData reports a new value, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBackButton(MutableLiveData<Boolean> ShowBackButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock lets a change made mid-pass set a new bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        int showBackButtonVisibility = 0;
        java.lang.Boolean showBackButtonGetValue = null;
        LiveData<java.lang.Boolean> viewModelShowBackButton = null;
        java.lang.String viewModelTitleGetValue = null;
        LiveData<java.lang.String> viewModelTitle = null;
        OrderFlowViewModel viewModel = this.viewModel;
        boolean androidxLifecycleLiveDataGetValue2 = false;

        // 0x1a is the full rebind (0x10) plus the view model (0x8) plus the title (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getCategoryReadable();
            }
            // Slot 1 is pointed at the current title LiveData, or cleared when the view model is
            // null.
            updateLiveDataRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        // 0x1c is the full rebind (0x10) plus the view model (0x8) plus the back-button flag
        // (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.showBackButton
                viewModelShowBackButton = viewModel.getWhichNavigation();
            }
            updateLiveDataRegistration(2, viewModelShowBackButton);

            if (viewModelShowBackButton != null) {
                // read viewModel.showBackButton.getValue()
                showBackButtonGetValue = viewModelShowBackButton.getValue();
            }

            // read ViewDataBinding.safeUnbox(viewModel.showBackButton.getValue())
            androidxLifecycleLiveDataGetValue2 = ViewDataBinding.safeUnbox(showBackButtonGetValue);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (androidxLifecycleLiveDataGetValue2) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // safeUnbox maps null to false, so the toolbar is VISIBLE only when the LiveData holds
            // true. Null or false hides it with GONE.
            showBackButtonVisibility = (androidxLifecycleLiveDataGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The title reaches the toolbar binding as a variable and is drawn when
            // executeBindingsOn runs below.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.toolbar.getRoot().setVisibility(showBackButtonVisibility);
        }
        // Runs on every pass, after the title and visibility are set, so the toolbar's pending
        // bindings are flushed in the same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
