/*
 * Binds a single radio button to a FilterData variable, whose selected state sets the checked
 * state and whose display text sets the label. setFilter sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes both bits under the lock and, when either one is
 * set, reads the filter once and writes the checked state and then the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterRadioButtonBinding extends JobFilterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the only view, the root radio button, is mapped by its binding tag.
        sViewsWithIds = null;
    }

    // one bit per variable; all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public FilterRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot, the radio button root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FilterRadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: FilterData is read directly, so changes inside it show only after
        // setFilter or invalidateAll.
        super(bindingComponent, root, 0
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[0]
        );
        this.optionRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id that setFilter notifies.
        if (56 == variableId) {
            setFilter((com.talraria.talrariaApp.ui.my_order.model.FilterData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFilter(com.talraria.talrariaApp.ui.my_order.model.FilterData Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared together under the lock, so a setFilter during this pass
        // schedules a further pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterGetDisplay = null;
        boolean filterIsSelected = false;
        com.talraria.talrariaApp.ui.my_order.model.FilterData filter = mFilter;

        // Mask 0x3 is the variable bit 0x1 plus the full-pass bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With no filter the button is unchecked and its text is set to null.
                    filterGetDisplay = (filter != null) ? filter.getDisplay() : null;
                    filterIsSelected = (filter != null) ? filter.isSelected() : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(filterIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is written before the text in each pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadio, filterIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionRadio, filterGetDisplay);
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
            // Replaces the initial all-ones value with the full-pass bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
