/*
 * Binds a screen holding two included sub-bindings, searchBar and filterBar, plus its own text
 * views to a MyOrdersViewModel and a DialogCallback. Setters and change handlers OR bits into
 * mDirtyFlags and request a rebind. executeBindings claims the bits under the lock, reads only the
 * LiveData whose masks overlap them, updates the matching views, then runs any pending bindings of
 * both included layouts. Lifecycle owner, invalidation and pending checks are all passed on to the
 * two sub-bindings so they stay in step with this one. Bits 2, 4, 8 and 16 track the four observed
 * LiveData, 64 and 128 the variables, and 256 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickListener;
import app.jobs.ui.DialogCallback;
import app.myorder.viewmodel.MyOrdersViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class JobsBinding extends MyOrderFragmentBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the eight bound indices; index 0, the root, holds two includes, tab_tool_bar
        // at index 3 and no_data_layout at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"tab_tool_bar", "no_data_layout"}, new int[]{3, 4}, new int[]{R.layout.tab_tool_bar, R.layout.no_data_layout});
        // Views found by id rather than by tag take indices 5 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_Filter, 5);
        sViewsWithIds.put(R.id.swipeContainer, 6);
        sViewsWithIds.put(R.id.rv_jobs, 7);
    }

    @NonNull
    private final ConstraintLayout root2;
    @Nullable

    private final View.OnClickListener mCallback;
    /**
     * Replaced by 256 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public JobsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private JobsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the slot count dispatched in onFieldChange; indices 3 and 4 become searchBar
        // and filterBar, matching the include table above.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[5], (TitleBinding) bindings[3], (HeaderContainerBinding) bindings[4], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.root2 = (ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        // Registers the included bindings as children of this one so their rebinds go through this
        // binding.
        setContainedBinding(this.searchBar);
        setContainedBinding(this.filterBar);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Only one click source exists, id 1, so _internalCallbackOnClick ignores sourceId.
        this.mCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Own flags are checked first; otherwise a pending change in either included binding still
        // counts as pending.
        return this.searchBar.hasPendingBindings() ? true : this.filterBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 alone passes every mask in executeBindings, so each LiveData is re-read and the
            // click listener set again.
            this.mDirtyFlags = 256L;
        }

        // The sub-bindings are invalidated too, and their passes run at the end of
        // executeBindings.
        this.searchBar.invalidateAll();
        this.filterBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Slot 3 maps to bit 8, which drives countText's text.
     */
    private boolean onChangeFilterText(MutableLiveData<String> mutableFilterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 maps to bit 4, which drives emptyText.
     */
    private boolean onChangeSelectedFilterLabel(MutableLiveData<String> mutableSelectedFilterLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 maps to bit 2, which drives searchBar's visibility.
     */
    private boolean onChangeTitleVisible(MutableLiveData<Boolean> mutableTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 maps to bit 32, which is in no mask of executeBindings, so it only marks the binding
     * pending; the included layout still runs its own pass at the end.
     */
    private boolean onChangeSearchBar(TitleBinding msearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 maps to bit 16, which drives the searchBar title.
     */
    private boolean onChangeTitleText(MutableLiveData<String> mutableTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 is likewise outside every mask in executeBindings.
     */
    private boolean onChangeFilterBar(HeaderContainerBinding mfilterBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 4 are the LiveData registered in executeBindings; 0 and 5 are the included
        // bindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeFilterBar((HeaderContainerBinding) object, fieldId);
            case 1:
                return this.onChangeTitleVisible((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeSelectedFilterLabel((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeFilterText((MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeTitleText((MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeSearchBar((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the LiveData observed by the included layouts follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBar.setLifecycleOwner(lifecycleOwner);
        this.filterBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 84 and 85 are not this binding's variables and return false.
        if (84 == variableId) {
            setOrderList((MyOrdersViewModel) variable);
        }
        else if (85 == variableId) {
            setOrderFilter((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderList(@Nullable MyOrdersViewModel mOrderList) {

        this.mOrderList = mOrderList;
        synchronized (this) {
            // Bit 64 is in every data mask, so a new view model re-reads and re-registers all four
            // LiveData.
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setOrderFilter(@Nullable DialogCallback mOrderFilter) {
        this.mOrderFilter = mOrderFilter;
        synchronized (this) {
            // Bit 128 is in no mask below; the new callback takes effect on the next click because
            // the handler reads the field then.
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // A click with no callback set is ignored.
        DialogCallback orderFilter = this.mOrderFilter;
        if (orderFilter != null) {
            orderFilter.onDismiss();
        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String titleText = null;
        String filterText = null;
        String filterLabel = null;
        int titleVisibility = 0;

        LiveData data;
        MyOrdersViewModel mOrderList;
        boolean titleVisible;
        mOrderList = this.mOrderList;

        // 350 is 256+64+16+8+4+2, the union of the four data masks, so a pass triggered only by
        // bits 1, 32 or 128 skips all LiveData reads.
        if ((dirtyFlags & 350L) != 0L) {

            // 322 is 256+64+2; with only a title-visibility change, dirtyFlags is 2 and fails the
            // 324, 328 and 336 tests.
            if ((dirtyFlags & 322L) != 0L) {
                data = null;
                if (mOrderList != null) {
                    data = mOrderList.getTitleVisible();
                }

                this.updateLiveDataRegistration(1, data);
                // A null view model, null LiveData or null value unboxes to false, hiding the
                // search bar.
                titleVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if ((dirtyFlags & 322L) != 0L) {
                    if (titleVisible) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden title frees its space.
                titleVisibility = titleVisible ? 0 : 8;
            }

            // 324 is 256+64+4.
            if ((dirtyFlags & 324L) != 0L) {
                data = null;
                if (mOrderList != null) {
                    data = mOrderList.getSelectedFilterLabel();
                }

                this.updateLiveDataRegistration(2, data);
                if (data != null) {
                    filterLabel = (String) data.getValue();
                }
            }

            // 328 is 256+64+8.
            if ((dirtyFlags & 328L) != 0L) {
                data = null;
                if (mOrderList != null) {
                    data = mOrderList.getFilterText();
                }

                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    filterText = (String) data.getValue();
                }
            }

            // 336 is 256+64+16.
            if ((dirtyFlags & 336L) != 0L) {
                data = null;
                if (mOrderList != null) {
                    data = mOrderList.getTitleText();
                }

                this.updateLiveDataRegistration(4, data);
                if (data != null) {
                    titleText = (String) data.getValue();
                }
            }
        }

        if ((dirtyFlags & 322L) != 0L) {
            // Visibility is applied to the included layout's root view, not to a view inside it.
            this.searchBar.getRoot().setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 336L) != 0L) {
            // The title is handed to the included binding as a variable, which applies it on its
            // own pass at the end.
            this.searchBar.setTitle(titleText);
        }

        if ((dirtyFlags & 324L) != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, filterLabel);
        }

        if ((dirtyFlags & 256L) != 0L) {
            // countText is both the filter text and the click target that calls onDismiss.
            this.countText.setOnClickListener(this.mCallback);
        }

        if ((dirtyFlags & 328L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, filterText);
        }

        // Included layouts are bound after this layout's own views.
        ViewDataBinding.executeBindingsOn(this.searchBar);
        ViewDataBinding.executeBindingsOn(this.filterBar);

    }
}
