/*
 * Maps five service row views by id and hands them to the superclass. No variables or observed
 * data exist, so each binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class ServiceItemBinding extends ImageTextItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1–5 of the six-slot array, and the constructor passes them to the
        // superclass in the order 1, 5, 3, 4, 2.
        sViewsWithIds.put(R.id.ivServiceImage, 1);
        sViewsWithIds.put(R.id.tvServiceTitle, 2);
        sViewsWithIds.put(R.id.tvServiceCharges, 3);
        sViewsWithIds.put(R.id.tvServiceInfo, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ServiceItemBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                sIncludes,
                sViewsWithIds
        ));
    }

    private ServiceItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] boundObjects
    ) {
        // The 0 means no observed-field slots.
        super(bindingComponent, root, 0, (AppCompatImageView) boundObjects[1], (MaterialTextView) boundObjects[5], (MaterialTextView) boundObjects[3], (MaterialTextView) boundObjects[4], (MaterialTextView) boundObjects[2]);
        rootLayout = (ConstraintLayout) boundObjects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the next pass clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }


}
