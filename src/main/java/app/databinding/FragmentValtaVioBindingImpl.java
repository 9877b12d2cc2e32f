/*
 * Binds a fragment layout that has a list view found by id and one included layout, and declares
 * no variables of its own. Most of the work is forwarding: invalidation, pending checks, the
 * lifecycle owner and each binding pass all go to the included binding. Whole-object changes of
 * that include arrive as local field 0 and set bit 0x1. mDirtyFlags starts with every bit set, and
 * the constructor then resets it to bit 0x2 through invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talraria.talrariaApp.R;

/**
 * Favourite-maher list with the included no_data_layout shown when the list is empty. The layout
 * has no variables; only the included binding is observed (local field 0).
 */
public class FragmentValtaVioBindingImpl extends FragmentValtaVioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the included layout and 2 the list found
        // by id. The mapBindings count of 3 in the public constructor must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root in slot 0 and fills slot 1, which is the slot the
        // constructor casts to HeaderContainerBinding.
        sIncludes.setIncludes(0,
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // rvFavMaher is stored in slot 2, the RecyclerView passed first to the superclass.
        sViewsWithIds.put(R.id.rvFavMaher, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentValtaVioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentValtaVioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the included binding, uses
        // it.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (HeaderContainerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include as a child, so its rebind requests go through this binding and its
        // changes reach onFieldChange.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and 0x2 is a bit no observer sets. Its only
                // effect is that hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its views are redrawn in the same pass.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs the
        // include's pass.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the include's LiveData observers follow the same lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((HeaderContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyState(HeaderContainerBinding EmptyState, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1. Any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the same lock the setters use. A change that arrives
            // during this pass therefore sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(emptyState);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
