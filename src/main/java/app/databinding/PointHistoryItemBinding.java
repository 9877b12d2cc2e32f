/*
 * Holds the views of a point-history list row but pushes no data into them. Setting the point
 * history is accepted and then discarded, and every rebind simply clears the dirty flags. The five
 * child views are found by id and handed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talraria.talrariaApp.ui.talraria_point.model.PointHistory;

public class PointHistoryItemBinding extends AdapterPointHistoryBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.bottom_view, 5);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvBalance, 4);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvDate, 3);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvJobId, 1);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.tvPoint, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PointHistoryItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root goes in slot 0, and the five views listed in
        // sViewsWithIds go in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to super means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
                // 0x2 only marks the binding as pending, because executeBindings tests no bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 90 is reported as handled even though setPointHistory stores nothing, so callers that
        // set it see success.
        if (90 == variableId) {
            setPointHistory((com.talraria.talrariaApp.ui.talraria_point.model.PointHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setPointHistory(@Nullable PointHistory pointHistory) {
        // no view of this layout is bound to the point history
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all a rebind does, so hasPendingBindings returns
        // false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
