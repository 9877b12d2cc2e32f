/*
 * Concrete binding for the rate-us popup with no variables and nothing observed. It only locates
 * the card root, the rateUsTitle text and the btnRateUs button, and executeBindings clears its
 * single dirty bit without writing to any view.
 */
package app.databinding;

import android.view.View;

import com.talraria.talrariaApp.R;

public class RateUsPopupLayoutBinding extends RateUsPopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id into slots 1 and 2, matching the casts in the constructor.
        sViewsWithIds.put(R.id.rateUsTitle, 1);
        sViewsWithIds.put(R.id.btnRateUs, 2);
    }

    private final androidx.cardview.widget.CardView mboundView0;
    private long mDirtyFlags = -1L;

    public RateUsPopupLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the bindings array size: the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RateUsPopupLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 0 local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // bind all binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            // Clearing the bit is all a rebind does here; afterwards hasPendingBindings returns
            // false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
