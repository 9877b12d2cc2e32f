/*
 * Shows a time slot's localised label in a single text view. setTimeSlot stores the slot and marks
 * bit 0x1, and executeBindings reads the label from the slot and writes it to timeText. The slot
 * itself is not observed, so a change inside it shows only after setTimeSlot or invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TimeSlotBinding extends TimeAdapterBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 0x1 means a new slot and 0x2 a full rebind. The constructor's invalidateAll leaves 0x2
     * pending.
     */
    private long mDirtyFlags = -1L;

    public TimeSlotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TimeSlotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 133 carries the time slot. Other ids return false and change nothing.
        if (133 == variableId) {
            setTimeSlot((com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int trackedField) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTimeSlot call made during this pass marks
        // a fresh bit that a later pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot timeSlot = this.timeSlot;
        java.lang.String timeSlotTime_slot_localised = null;

        // 0x3 means either a new slot or a full rebind triggers the read.
        if ((dirtyFlags & 0x3L) != 0) {


                if (timeSlot != null) {
                    // read timeSlot.time_slot_localised
                    timeSlotTime_slot_localised = timeSlot.getTime_slot_localised();
                }
        }
        // A null slot leaves the label null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, timeSlotTime_slot_localised);
        }
    }
    @Override
    public void setTimeSlot(@Nullable com.talraria.talrariaApp.ui.main.model.HomeDataDefaultTimeSlot TimeSlot) {
        this.timeSlot = TimeSlot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
}
