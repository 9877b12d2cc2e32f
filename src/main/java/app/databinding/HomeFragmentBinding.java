/*
 * Binds the home screen to a HomeViewModel and a HomeView state. Each pass copies and clears the
 * flag word, then reads only the LiveData values whose bits are dirty. It registers each LiveData
 * under its local id, so later updates set that bit again through onFieldChange. The loading flag
 * decides whether the content container or the shimmer loader is visible, the address and points
 * texts go to the searchBar binding, and the view model and state are pushed into other included
 * bindings before every child binding runs. A lifecycle owner must be set for the LiveData values
 * to be observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talraria.talrariaApp.R;

import app.home.HomeViewModel;
import app.home.ui.HomeView;

public class HomeFragmentBinding extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views host includes: the root at 0 gets the toolbar at 4, the view at 1 gets three
        // section layouts at 5, 6 and 7, and the view at 3 gets the shimmer view at 8; slots 9 to
        // 11 are the swipe layout and two RecyclerViews found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0,
            new String[] {"home_toolbar"},
            new int[] {4},
            new int[] {
                R.layout.home_toolbar
            });
        sIncludes.setIncludes(
            1,
            new String[] {"home_special_offer_layout", "home_maher_pool_layout", "home_category_layout"},
            new int[] {5, 6, 7},
            new int[] {
                R.layout.home_special_offer_layout,
                R.layout.home_maher_pool_layout,
                R.layout.home_category_layout
            });
        sIncludes.setIncludes(
            3,
            new String[] {"home_shimmer_view"},
            new int[] {8},
            new int[] {
                R.layout.home_shimmer_view
            });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeSwipeToRefresh, 9);
        sViewsWithIds.put(R.id.carouselRv, 10);
        sViewsWithIds.put(R.id.companiesRv, 11);
    }

    private final ConstraintLayout container;
    // views
    private final LinearLayout footerContainer;
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots cover the root, the two plain containers at 1 and 3, five included bindings
        // and three views found by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The 9 is the count of local fields: four LiveData values and five included bindings,
        // numbered as in onFieldChange.
        super(dataBindingComponent, root, 9, (RecyclerView) objects[10], (ItemListBinding) objects[7]
            , (RecyclerView) objects[11], (ConstraintLayout) objects[0], (CardListBinding) objects[8]
            , (SwipeRefreshLayout) objects[9], (InfoRowsBinding) objects[4], (ItemHeaderBinding) objects[6]
            , (ShimmerFrameLayout) objects[2], (RecyclerListItemBinding) objects[5]);
        // Each included binding is registered as a child so its own pending work runs during
        // executeBindings here.
        setContainedBinding(bannerSlider);
        contentLayout.setTag(null);
        setContainedBinding(refreshSwipe);
        setContainedBinding(searchBar);
        setContainedBinding(emptyState);
        // Slot 1 is the container whose visibility follows the loading flag; slot 3 hosts the
        // shimmer-view include.
        container = (ConstraintLayout) objects[1];
        container.setTag(null);
        footerContainer = (LinearLayout) objects[3];
        footerContainer.setTag(null);
        shimmerLoader.setTag(null);
        setContainedBinding(errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (bannerSlider.hasPendingBindings()) {
            return true;
        }
        if (refreshSwipe.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a LiveData update during this pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.homeViewModel;
        HomeView homeState = this.homeState;
        // This stays null, so when the loading LiveData is missing, safeUnbox below turns it into
        // false.
        Boolean viewModelIsLoadingValueGet = null;
        String pointsText;
        String addressLabel;
        int shimmerLoaderVisibility;
        String address;
        int containerVisibility;
        // 0xa4b is the union of every bit that requires reading the view model: the four LiveData
        // bits, a new view model (0x200) and a full invalidate (0x800). If only the state or an
        // include changed, for example flags of 0x400, the mask gives 0 and no LiveData is read.
        if ((dirtyFlags & 0xa4bL) != 0L) {
            if ((dirtyFlags & 0xa01L) != 0L) {
                LiveData pointsTextLiveData;
                if (viewModel != null) {
                    // read viewModel.loyaltyPointsText
                    pointsTextLiveData = viewModel.getLoyaltyPointsText();
                } else {
                    pointsTextLiveData = null;
                }
                // The id passed here must match the onFieldChange case that handles this value.
                // For this one that is 0, the points text.
                updateLiveDataRegistration(0, pointsTextLiveData);
                // A LiveData that is unset, or a null view model, yields null text for the toolbar
                // line.
                if (pointsTextLiveData != null) {
                    pointsText = (String) pointsTextLiveData.getValue();
                } else {
                    pointsText = null;
                }
            } else {
                pointsText = null;
            }
            if ((dirtyFlags & 0xa02L) != 0L) {
                LiveData addressLiveData;
                if (viewModel != null) {
                    // read viewModel.address
                    addressLiveData = viewModel.getAddress();
                } else {
                    addressLiveData = null;
                }
                // Local id 1 is the address; the label below uses 3 and the loading flag uses 6,
                // matching the onFieldChange cases.
                updateLiveDataRegistration(1, addressLiveData);
                if (addressLiveData != null) {
                    address = (String) addressLiveData.getValue();
                } else {
                    address = null;
                }
            } else {
                address = null;
            }
            if ((dirtyFlags & 0xa08L) != 0L) {
                LiveData addressLabelLiveData;
                if (viewModel != null) {
                    // read viewModel.addressLabel
                    addressLabelLiveData = viewModel.getAddressLabel();
                } else {
                    addressLabelLiveData = null;
                }
                updateLiveDataRegistration(3, addressLabelLiveData);
                if (addressLabelLiveData != null) {
                    addressLabel = (String) addressLabelLiveData.getValue();
                } else {
                    addressLabel = null;
                }
            } else {
                addressLabel = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0xa40L;
            if (loadingDirtyFlags != 0L) {
                LiveData reloadFlagLiveData;
                if (viewModel != null) {
                    // read viewModel.reloadFlag
                    reloadFlagLiveData = viewModel.getReloadFlag();
                } else {
                    reloadFlagLiveData = null;
                }
                updateLiveDataRegistration(6, reloadFlagLiveData);
                // A null view model, a missing LiveData or a null value all unbox to false, which
                // counts as not loading: the shimmer is hidden and the container is shown.
                boolean viewModelIsLoadingValue = safeUnbox(reloadFlagLiveData != null ? (Boolean) reloadFlagLiveData.getValue() : viewModelIsLoadingValueGet);
                if (loadingDirtyFlags != 0L) {
                    // Records in the local flag copy which branch of the loading conditional was
                    // taken.
                    dirtyFlags |= viewModelIsLoadingValue ? 0x2000L : 0x1000L;
                }
                // the shimmer shows while loading
                shimmerLoaderVisibility = viewModelIsLoadingValue ? View.VISIBLE : View.GONE;
                boolean viewModelIsNotLoading = !viewModelIsLoadingValue;
                if ((dirtyFlags & 0xa40L) != 0L) {
                    dirtyFlags |= viewModelIsNotLoading ? 0x8000L : 0x4000L;
                }
                // the content shows once loading is done
                containerVisibility = viewModelIsNotLoading ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the visibility setters below run under
                // the same 0xa40 mask that skipped this branch.
                shimmerLoaderVisibility = 0;
                containerVisibility = 0;
            }
        } else {
            // The same holds for these defaults: every setter that uses them is guarded by the
            // mask bit that would have computed them, so the views keep their current values.
            pointsText = null;
            address = null;
            addressLabel = null;
            shimmerLoaderVisibility = 0;
            containerVisibility = 0;
        }
        // The state is reapplied when it changes (0x400) or on a full invalidate (0x800).
        long stateDirtyFlags = 0xc00L & dirtyFlags;
        // A new view model is handed to three included bindings, which read their own data from
        // it.
        if ((0xa00L & dirtyFlags) != 0L) {
            this.bannerSlider.setItem(viewModel);
            this.refreshSwipe.setCardItem(viewModel);
            this.errorView.setListItem(viewModel);
        }
        if ((0xa08L & dirtyFlags) != 0L) {
            // Each toolbar line is set only when its own LiveData, the view model or a full
            // invalidate is dirty, so an address update does not rewrite the points text.
            this.searchBar.setSecondLine(addressLabel);
        }
        if ((0xa01L & dirtyFlags) != 0L) {
            this.searchBar.setThirdLine(pointsText);
        }
        if (stateDirtyFlags != 0L) {
            this.searchBar.setInfo(homeState);
            this.errorView.setItemModel(homeState);
        }
        if ((0xa02L & dirtyFlags) != 0L) {
            this.searchBar.setFirstLine(address);
        }
        // Both visibilities are written together from one boolean, so exactly one of the container
        // and the shimmer loader is visible.
        if ((dirtyFlags & 0xa40L) != 0L) {
            this.container.setVisibility(containerVisibility);
            this.shimmerLoader.setVisibility(shimmerLoaderVisibility);
        }
        // The child passes run after all values are pushed, so they bind the view model and state
        // that were just set.
        executeBindingsOn(this.searchBar);
        executeBindingsOn(this.errorView);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.bannerSlider);
        executeBindingsOn(this.refreshSwipe);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every mask in executeBindings (for example, 0x800 & 0xa01 is
            // non-zero), so the next pass rereads and reapplies everything.
            mDirtyFlags = 0x800L;
        }
        searchBar.invalidateAll();
        errorView.invalidateAll();
        emptyState.invalidateAll();
        bannerSlider.invalidateAll();
        refreshSwipe.invalidateAll();
        requestRebind();
    }

    private boolean onChangeCategoryLayout(ItemListBinding ItemListBinding, int fieldId) {
        // Only a whole-object change, field id 0, marks this include dirty; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressLabel(MutableLiveData<String> addressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 feeds the 0xa01 mask, so a new points value rereads only that LiveData and resets
     * only the third toolbar line.
     */
    private boolean onChangePointsText(MutableLiveData<String> pointsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddress(MutableLiveData<String> address, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 reruns the loading branch, which recomputes both visibilities.
     */
    private boolean onChangeLoadingFlag(MutableLiveData<Boolean> etLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShimmerLayout(CardListBinding CardListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpecialOfferLayout(InfoRowsBinding InfoRowsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaherPoolLayout(ItemHeaderBinding ItemHeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(RecyclerListItemBinding RecyclerListItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 3 and 6 are the LiveData registered in executeBindings, and the other
        // ids are included bindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePointsText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeAddress((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeMaherPoolLayout((ItemHeaderBinding) object, fieldId);
            case 3 :
                return onChangeAddressLabel((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeToolbar((RecyclerListItemBinding) object, fieldId);
            case 5 :
                return onChangeSpecialOfferLayout((InfoRowsBinding) object, fieldId);
            case 6 :
                return onChangeLoadingFlag((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeCategoryLayout((ItemListBinding) object, fieldId);
            case 8 :
                return onChangeShimmerLayout((CardListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding and its includes is only observed once a lifecycle
        // owner is set, so the owner is passed to every child.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        bannerSlider.setLifecycleOwner(lifecycleOwner);
        refreshSwipe.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 63 is the state and id 64 is the view model; anything else returns false.
        if (63 == variableId) {
            bindState((HomeView) variable);
        }
        else if (64 == variableId) {
            bindViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(HomeViewModel viewModel) {
        // Bit 0x200 is in every LiveData mask, so a new view model rereads all four values and
        // replaces the earlier registrations with its own LiveData.
        this.homeViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void bindState(HomeView state) {
        // Bit 0x400 only reaches the 0xc00 mask, so a new state is passed to searchBar and
        // errorView without rereading any LiveData.
        this.homeState = state;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loyaltyPointsText
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): viewModel.addressLabel
        flag 4 (0x10L): errorView
        flag 5 (0x20L): searchBar
        flag 6 (0x40L): viewModel.reloadFlag
        flag 7 (0x80L): bannerSlider
        flag 8 (0x100L): refreshSwipe
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): state
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.reloadFlag ? View.VISIBLE : View.GONE, false
        flag 13 (0x2000L): viewModel.reloadFlag ? View.VISIBLE : View.GONE, true
        flag 14 (0x4000L): !viewModel.reloadFlag ? View.VISIBLE : View.GONE, false
        flag 15 (0x8000L): !viewModel.reloadFlag ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
