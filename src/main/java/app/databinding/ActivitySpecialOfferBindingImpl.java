/*
 * Binds a SpecialOffersViewModel to the activity_special_offer views: its title LiveData sets the
 * included toolbar's title, and its getShowLoading LiveData shows or hides the toolbar root.
 * Setters, LiveData change callbacks and invalidateAll each OR a bit into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose inputs changed, re-registering LiveData observation so a new view model's
 * LiveData replaces the old.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class ActivitySpecialOfferBindingImpl extends ActivitySpecialOfferBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {1},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerFragmentContainerView, 2);
    }

    public ActivitySpecialOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots, which the private constructor casts as 0 the root layout, 1
        // the toolbar binding and 2 the fragment container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (app.databinding.AppToolbarBinding) bindings[1]
            );
        this.root.setTag(null);
        setContainedBinding(this.appToolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even the initial null view model, hiding
        // the toolbar and clearing its title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both the 0x31 visibility mask and the 0x34 title mask, so a full
                // invalidation refreshes both; the toolbar binding is invalidated too because
                // these flags do not cover its own expressions.
                mDirtyFlags = 0x20L;
        }
        appToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included toolbar has unapplied bindings, even when this
        // binding's flags are clear.
        if (appToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable specialoffers.viewmodel.SpecialOffersViewModel ViewModel) {
        // Flag 0x10 is in both masks, so a new view model rebinds title and visibility and moves
        // LiveData observation to its objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 143 is handled; any other id returns false, and a value that is not a
        // SpecialOffersViewModel fails the cast with ClassCastException.
        if (143 == variableId) {
            setViewModel((specialoffers.viewmodel.SpecialOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the show-loading
        // LiveData and 2 for the title LiveData, while 1 maps to the toolbar binding. Each handler
        // marks its bit and returns true only for fieldId 0, and returning true is what makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAppToolbar((app.databinding.AppToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppToolbar(app.databinding.AppToolbarBinding AppToolbar, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        specialoffers.viewmodel.SpecialOffersViewModel viewModel = mViewModel;
        int viewModelViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean safeUnboxViewModelVisibleGetValue = false;

        // 0x35 is the union of 0x31 and 0x34; if neither mask matches, no view model value is read
        // at all.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getShowLoading();
                    }
                    // Called even with null so that observation of a previous view model's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelVisible);


                    // A null view model, LiveData or value unboxes to false: true gives 0
                    // (View.VISIBLE), while false or null gives 8 (View.GONE) for the toolbar
                    // root.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                    safeUnboxViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(safeUnboxViewModelVisibleGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.visible ? View.VISIBLE : View.GONE
                    viewModelViewVISIBLEViewGONE = ((safeUnboxViewModelVisibleGetValue) ? (0x0) : (0x8));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.appToolbar.getRoot().setVisibility(viewModelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.appToolbar.setTitle(viewModelTitleGetValue);
        }
        // Runs the toolbar binding's pending work within this pass, so the title just set on it is
        // applied together with this binding's changes.
        executeBindingsOn(appToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): appToolbar
        flag 2 (0x4L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.visible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
