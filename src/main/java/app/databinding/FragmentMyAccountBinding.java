/*
 * Binds the my-account screen. It extends ActivityMyAccountBinding, fills in its root layout, a
 * FragmentContainerView and an included toolbar binding, then keeps the toolbar's visibility and
 * title in step with two LiveData values from MyAccountViewModel. onFieldChange and setViewModel
 * each set bits in mDirtyFlags; executeBindings later takes and clears those bits and updates only
 * the affected views. invalidateAll, called from the constructor, marks everything for a full
 * first bind and passes the invalidation on to the toolbar.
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

import account.MyAccountViewModel;

import com.talraria.talrariaApp.R;

public class FragmentMyAccountBinding extends ActivityMyAccountBinding  {

    /**
     * Layout map for mapBindings: the app_toolbar include under view index 0 goes to slot 1, and
     * the fragment container id goes to slot 2. Together with the root in slot 0, these are the
     * three slots the constructor reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"app_toolbar"}, new int[] {1}, new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myAccountFragmentContainerView, 2);
    }

    // dirty flags of the registered bindings
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a three-element array from sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentMyAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (FragmentContainerView) bindings[2]
            , (SettingsItemBinding) bindings[1]
            );
        // Clears the tag mapBindings read from the root. setContainedBinding then links the
        // toolbar binding to this one, and setRootTag associates this binding with root.
        this.root.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x20 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        // The toolbar binding has LiveData-driven bindings of its own, so it gets the same owner;
        // without this, its observers would not follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for visibility, 1 for
        // title) or the contained toolbar (2). Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeToolbar((SettingsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        // Only a field id of 0 marks bit 0x1; any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. The toolbar itself is refreshed through executeBindingsOn on every pass,
     * whatever bits are set.
     */
    private boolean onChangeToolbar(SettingsItemBinding Toolbar, int fieldId) {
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
        // Snapshots the flags and clears them under the same lock the change handlers use. A
        // change that lands during this pass therefore sets fresh bits for the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelShowLoading = null;
        int viewModelShowLoadingViewVISIBLEViewGONE = 0;
        LiveData<String> viewModelTitle = null;
        MyAccountViewModel viewModel = this.viewModel;
        boolean viewModelShowLoading1 = false;
        String viewModelTitleGetValue = null;

        // Bits as used here: 0x1 visibility LiveData, 0x2 title LiveData, 0x10 new view model,
        // 0x20 full invalidation. Mask 0x31 selects the visibility work and 0x32 the title work.
        // Example: after setViewModel the flags are 0x10, which passes both masks, so both values
        // are re-read; a lone 0x2 passes only 0x32.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarVisible
                    viewModelShowLoading = viewModel.getToolbarVisible();
                }
                // Registers slot 0's observer on the current LiveData, or clears it when that is
                // null. Later value changes then return through onFieldChange with local id 0, and
                // the old model's LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelShowLoading);

                // read viewModel.toolbarVisible.getValue()
                viewModelShowLoading1 = ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
                // Records the chosen branch in the local copy only: 0x80 for visible, 0x40 for
                // gone.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelShowLoading1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                viewModelShowLoadingViewVISIBLEViewGONE = viewModelShowLoading1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelTitle = viewModel.getToolbarTitle();
                }
                // The same registration for the title in slot 1. With no view model the title
                // stays null, and setTitle receives null.
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.toolbarTitle.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility goes on the toolbar's root view, so the whole included layout shows or
            // hides as one.
            this.toolbar.getRoot().setVisibility(viewModelShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x20 alone is enough because both 0x31 and 0x32 include it,
            // which forces both values to be recomputed.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, telling the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 136 is viewModel, the id setViewModel notifies.
        if (136 == variableId) {
            setViewModel((MyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyAccountViewModel ViewModel) {
        // Stores into the viewModel field inherited from ActivityMyAccountBinding, which
        // executeBindings reads. Bit 0x10 makes the next pass re-read both LiveData values and
        // re-register observers on the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        // Schedules executeBindings. Bits set before it runs are ORed together, so earlier changes
        // are kept alongside 0x10.
        super.requestRebind();
    }
}
