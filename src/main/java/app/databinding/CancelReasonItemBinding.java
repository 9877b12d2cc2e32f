/*
 * Binds one CancelReason to a single radio button and shows the reason's label as the button text.
 * setReason, or setVariable with id 14, stores the model and sets a dirty bit. The data binding
 * runtime later calls executeBindings, which copies the label to the button only when a relevant
 * bit is set. The constructor calls invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talraria.talrariaApp.ui.my_order.model.CancelReason;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CancelReasonItemBinding extends ItemCancelJobBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 means the reason changed and 0x2 means a full rebind was requested. Both are
     * read and cleared together under the object lock.
     */
    private long mDirtyFlags = -1L;

    public CancelReasonItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single view of this layout into the array, with the radio
        // button at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CancelReasonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialRadioButton) bindings[0]
        );
        // Clears the tag that mapBindings used to find the button, once the button is held in a
        // field.
        this.reasonRadio.setTag(null);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setReason reports to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (14 == variableId) {
            setReason((CancelReason) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReason(@Nullable CancelReason reason) {
        this.mReason = reason;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // reason.reason_label
        String reasonReason_label = null;
        CancelReason reason = this.mReason;

        // Mask 0x3 covers both bits, so the text is refreshed after setReason and after
        // invalidateAll. With a null reason the label stays null and that null is passed to the
        // button.
        if ((dirtyFlags & 0x3L) != 0) {
            if (reason != null) {
                // read reason.reason_label
                reasonReason_label = reason.getReason_label();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read BindingAdapters.setText(reason.reason_label)
            TextViewBindingAdapter.setText(this.reasonRadio, reasonReason_label);
        }
    }
}
