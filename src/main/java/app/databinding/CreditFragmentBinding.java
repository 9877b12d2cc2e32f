/*
 * Binds a ReferralViewModel to a screen whose included app_toolbar layout is held as a
 * SettingsItemBinding. The toolbar root is hidden while isLoading is true, and the toolbar title
 * follows creditText. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, re-reads and
 * re-registers only the LiveData whose bits are set, and pushes the values to the toolbar. Local
 * slots 0 and 2 are the two LiveData observers and slot 1 is the toolbar. The toolbar is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.referral.ReferralViewModel;

import com.talraria.talrariaApp.R;

public class CreditFragmentBinding extends ActivityGetCreditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots. The app_toolbar include sits under the root (slot 0) and fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"app_toolbar"}
            , new int[] {1}
            , new int[] {R.layout.app_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container has an id but no expressions, so it only occupies slot 2.
        sViewsWithIds.put(R.id.creditFragmentContainerView, 2);
    }

    public CreditFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreditFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (SettingsItemBinding) bindings[1]
            );
        this.container.setTag(null);
        // Registers the toolbar as a child, so rebind requests coming from it are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // the next pass re-reads both LiveData values and rewrites the toolbar.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 143 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (143 == variableId) {
            setViewModel((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ReferralViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x31 and 0x34 masks. A new view model therefore makes the
            // next pass fetch and re-register both LiveData from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData observed by the toolbar use the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the contained toolbar's
        // slot. Returning true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((SettingsItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a new value. Bit 0x1 then re-runs only
        // the isLoading part of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(SettingsItemBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValueBox = false;

        synchronized(this) {
            // The bits are snapshotted and cleared under the lock. A change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralViewModel viewModel = this.viewModel;
        // 0x35 combines invalidate-all, viewModel, creditText and isLoading. The toolbar bit 0x2
        // on its own re-reads neither LiveData.
        if ((dirtyFlags & 0x35L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even when viewModelIsLoading is null, so the observer on a previous view
                // model's LiveData is dropped when the model is cleared.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if(viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Bit 0x80 records a true isLoading value and 0x40 a false one, in the local copy
                // of the flags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoadingGetValueBox) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGetValueBox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x34 combines invalidate-all, viewModel and creditText. The creditText value is read
        // into the local named viewModelTitle and later becomes the toolbar title.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.creditText
                    viewModelTitle = viewModel.getCreditText();
                }
                // LiveData slot 2 matches case 2 in onFieldChange, so later creditText changes set
                // bit 0x4.
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.creditText.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: if isLoading holds true, safeUnbox gives true and the toolbar root gets
            // View.GONE. A null LiveData or a null value unboxes to false and leaves it
            // View.VISIBLE.
            this.toolbar.getRoot().setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // If the view model or its creditText value is null, setTitle receives null.
            this.toolbar.setTitle(viewModelTitleGetValue);
        }
        // Runs the toolbar's own pending bindings after its title and visibility are set, so it
        // renders in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.creditText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.isLoading.getValue() is false
        flag 7 (0x80L): viewModel.isLoading.getValue() is true
    flag mapping end*/
}
