/*
 * Binding whose whole layout is one AppCompatImageView, held as vendorImage. It declares no
 * variables or observed fields, so a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVendorClassBinding extends VendorClassItemBinding {

    /**
     * No includes and no id lookups; the single slot is filled from the root view's layout tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ItemVendorClassBinding(@NonNull DataBindingComponent component, @NonNull View parent) {
        // One slot, the root image view.
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 1, sIncludes, sViewsWithIds));
    }

    private ItemVendorClassBinding(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // Zero local fields, matching onFieldChange always returning false.
        super(component, parent, 0, (AppCompatImageView) bindings[0]);
        this.mDirtyFlags = -1L;
        ((VendorClassItemBinding) this).vendorImage.setTag(null);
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
            // The only flag bit. It keeps hasPendingBindings true until the next executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        // The result is true for every id, although nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound, so clearing the flags is all the pass does.
            this.mDirtyFlags = 0x0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
