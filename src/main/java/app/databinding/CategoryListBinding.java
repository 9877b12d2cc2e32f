/*
 * Binds a category list screen so its empty-state text shows the chooseCategoryText LiveData of a
 * home view model. setItem stores the model and sets bit 0x2. executeBindings reads the LiveData,
 * registers it in observable slot 0 and writes its current value. A later change to that LiveData
 * comes back through onFieldChange to onChangeTitle, which sets bit 0x1 so the text is written
 * again on the next pass. Dirty bits are taken and cleared under the instance lock before any view
 * is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talraria.talrariaApp.R;

public class CategoryListBinding extends ItemListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the recycler view's resource id slot 2; slot 1 is the empty-state text and slot 0
        // the root layout.
        sViewsWithIds.put(R.id.categoryRv, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the LiveData that executeBindings registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.emptyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, inside the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 64 is the id that setItem reports through notifyPropertyChanged.
        if (64 == variableId) {
            setItem((app.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable app.home.HomeViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that the item property changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the registered chooseCategoryText LiveData, so the cast
                // matches what was registered.
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a bit was set and a rebind is needed; other field
     * ids are ignored.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // 0 is the id for "all properties"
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChooseCategoryTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemChooseCategoryText = null;
        app.home.HomeViewModel item = this.mItem;

        // 0x7 covers a LiveData change, a new item and a full refresh, so any of them re-reads the
        // text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read Item.chooseCategoryText
                    itemChooseCategoryText = item.getChooseCategoryText();
                }
                // Called even with null, so a LiveData observed before is dropped when the item
                // becomes null or returns a different LiveData.
                updateLiveDataRegistration(0, itemChooseCategoryText);


                // A null LiveData or a null value leaves the text null, which empties the
                // empty-state view.
                if (itemChooseCategoryText != null) {
                    // read Item.chooseCategoryText.getValue()
                    itemChooseCategoryTextValue = itemChooseCategoryText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, itemChooseCategoryTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.chooseCategoryText
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
