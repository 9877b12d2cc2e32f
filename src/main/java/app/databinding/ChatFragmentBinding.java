/*
 * Binding for a layout with a root ConstraintLayout and a FragmentContainerView. It has no
 * variables or observed fields, so a bind pass only clears the dirty flag. The root is filled from
 * slot 0 by its layout tag, and the container from slot 1 through the id
 * chatFragmentContainerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public class ChatFragmentBinding extends ChatActivityBinding {

    /**
     * No included layouts.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ChatFragmentBinding(@NonNull DataBindingComponent component, @NonNull View parent) {
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 2, sIncludes, sViewsWithIds));
    }

    private ChatFragmentBinding(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // Zero local fields, which matches onFieldChange never marking anything dirty.
        super(component, parent, 0, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ChatActivityBinding) this).root.setTag(null);
        setRootTag(parent);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit. It just keeps hasPendingBindings true until the next
            // executeBindings, since there are no views to update.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        // Returns true for every id, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
            this.mDirtyFlags = 0x0L;
        }
    }


    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is filled by looking up this view id, not by layout tag.
        sparseIntArray.put(R.id.chatFragmentContainerView, 1);
    }
}
