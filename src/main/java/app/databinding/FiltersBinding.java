/*
 * Binds a filters card: the query string goes straight into the results text, and tapping the
 * apply button calls onLoadMore on the filters listener. Setters set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears them and updates only what its masks select.
 * The listener's bit 0x2 is in no mask, because the click handler reads filters at tap time.
 * invalidateAll sets 0x4, which selects both the listener attachment and the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.jobs.ui.LoadMoreListener;

public class FiltersBinding extends JobFiltersBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, at index 3 of the 4-slot bindings array.
        sViewsWithIds.put(R.id.filtersRv, 3);
    }
    // views
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FiltersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are reserved, because the query is a plain String and not LiveData.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.applyButton.setTag(null);
        this.resultsText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no field change ever arrives to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (57 == variableId) {
            setFilters((LoadMoreListener) variable);
        }
        else if (67 == variableId) {
            setQuery((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilters(LoadMoreListener Filters) {
        this.filters = Filters;
        synchronized(this) {
            // 0x2 is in neither mask, so a new listener writes no view; the next tap picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setQuery(String Query) {
        this.query = Query;
        synchronized(this) {
            // 0x1 hits mask 0x5, so the results text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // filters != null
        boolean filtersJavaLangObjectNull = false;
        // filters
        LoadMoreListener filters = this.filters;


        // A null listener drops the tap.
        filtersJavaLangObjectNull = (filters) != (null);
        if (filtersJavaLangObjectNull) {




            filters.onLoadMore();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bit set during binding for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // query
        String query = this.query;

        // Example: the first pass after invalidateAll has 0x4, and both 0x4 & 0x4 and 0x4 & 0x5
        // are nonzero, so the listener is attached and the text written. A later setQuery leaves
        // 0x1, which passes only the 0x5 test.
        if ((dirtyFlags & 0x4L) != 0) {

            this.applyButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null query blanks the text.
            TextViewBindingAdapter.setText(this.resultsText, query);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 rather than ORing it in; 0x4 is in both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): filters
        flag 2 (0x4L): null
    flag mapping end*/
}
