/*
 * Binds the compliment item: a ConstraintLayout root holding an image and two texts. The
 * constructor passes all four views to MaherComplimentItemBinding, clears the root's tag and
 * schedules one pass. That pass only resets the dirty flag, so no value is ever written to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

/**
 * The binding the mapper builds for item_maher_compliment. Holds view references only: no
 * variables or observed fields, and 0x1 is the only dirty bit.
 */
public class ItemMaherComplimentBinding extends MaherComplimentItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root (rootLayout); the image and both texts are found by id.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }

    public ItemMaherComplimentBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, image 1, textView1 2, textView2 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMaherComplimentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root, textView1, image, textView2, so the slots go in as 0, 2, 1,
        // 3; swapping the casts would throw ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (MaterialTextView) bindings[3]);
        // -1 covers every bit until invalidateAll sets exactly 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id although no variable is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is all the pass does, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
