/*
 * Binding for a placeholder item made of a root ConstraintLayout and an image view, with no
 * variables or observed fields. The root comes from slot 0 by its tag and the image from slot 1
 * through the id categoryIv; a bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class ItemCategoryShimmerViewBinding extends CategoryShimmerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public ItemCategoryShimmerViewBinding(@NonNull DataBindingComponent component, @NonNull View parent) {
        this(component, parent, ViewDataBinding.mapBindings(component, parent, 2, sIncludes, sViewsWithIds));
    }

    private ItemCategoryShimmerViewBinding(@NonNull DataBindingComponent component, @NonNull View parent, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a change to record.
        super(component, parent, 0, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CategoryShimmerItemBinding) this).shimmerRoot.setTag(null);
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
            // The only bit. It keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0x0L;
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is found by view id rather than by layout tag.
        sparseIntArray.put(R.id.categoryIv, 1);
    }
}
