/*
 * Binds a static error layout with no variables: an image and a title are found by id, and each
 * pass only clears the dirty flags. The constructor maps the views, drops the root's binding tag
 * and calls invalidateAll, which sets one bit and requests a rebind that has nothing to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class ErrorLayoutBinding extends ContentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are looked up by id into slots 1 and 2 of the array mapBindings fills; slot 0
        // is the root.
        sViewsWithIds.put(R.id.ivErrorImage, 1);
        sViewsWithIds.put(R.id.tvErrorTitle, 2);
    }

    private final ConstraintLayout container;
    /**
     * Begins fully set so the binding is pending until the first pass; the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ErrorLayoutBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ErrorLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 0, (AppCompatImageView) objects[1], (MaterialTextView) objects[2]);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every change id falls through to false, so no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }
}
