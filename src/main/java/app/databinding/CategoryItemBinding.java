/*
 * Binds a home-category row so its label text view shows the label of a category model.
 * setCategory stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the dirty bits under the instance lock and writes the label when the category
 * bit or the full-refresh bit 0x2 is set. The constructor maps the root's views into three slots:
 * 0 for the root layout, 1 for the label and 2 for the image, which is found by its resource id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.R;

public class CategoryItemBinding extends ItemHomeCategoryBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the image view's resource id slot 2 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.categoryIv, 2);
    }

    /**
     * Slot 1 of the bindings array, written only by executeBindings.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView labelView;

    public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of three slots, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields because the category is a plain object whose own changes
        // are not watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]        );
        // Clears the tag the view carried for mapping, so the view's tag is free again.
        this.root.setTag(null);
        this.labelView = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.labelView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside the 0x3 mask in executeBindings, so
                // the first pass writes the label even before any category is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due; this layout has no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable com.talraria.talrariaApp.ui.main.model.HomeDataCategory Category) {
        // The field is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 17, the same id that setVariable matches for this variable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (17 == variableId) {
            setCategory((com.talraria.talrariaApp.ui.main.model.HomeDataCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits that setters set during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraria.talrariaApp.ui.main.model.HomeDataCategory category = this.mCategory;
        java.lang.String categoryCategoryLabel = null;

        // 0x3 is the category bit plus the full-refresh bit; after only setCategory the flags are
        // 0x1, and 0x1 & 0x3 is nonzero, so the label is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the text null, which empties the label.
                if (category != null) {
                    // read category.category_label
                    categoryCategoryLabel = category.getCategory_label();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, categoryCategoryLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
