/*
 * Concrete binding for activity_order_detail, a layout with no variables or expressions: the code
 * only maps the root and the fragment container and manages the dirty flags. The constructor marks
 * everything dirty, and executeBindings just clears the flags, since there is nothing to copy into
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public class OrderDetailBindingImpl2 extends OrderDetailBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container is found by its id and placed at index 1; the root sits at index
        // 0.
        sViewsWithIds.put(R.id.orderDetailFragmentContainerView, 1);
    }

    private long mDirtyFlags = -1L;

    public OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Two slots, one for the root layout and one for the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[1]
        );

        // Clearing the root's tag drops the marker that mapBindings used to find it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets 0x2 so hasPendingBindings reports true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit in use, so this marks the whole binding dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
