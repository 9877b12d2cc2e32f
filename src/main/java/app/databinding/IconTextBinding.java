/*
 * Shows a label string and a start drawable on one text view inside a container layout. setIcon
 * and setLabel each store their value and set their own dirty bit. executeBindings then applies
 * only the parts whose bit, or the full-rebind bit, is set. The constructor clears the view tags
 * and calls invalidateAll, so the first pass applies both values.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconTextBinding extends IconLabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the icon changed, 0x2 means the label changed and 0x4 means a full rebind
     * from invalidateAll. The initial value is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public IconTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the container at index 0 and the title text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.container.setTag(null);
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
            mDirtyFlags = 4L;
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
        // Both ids match what setIcon and setLabel pass to notifyPropertyChanged. A value of the
        // wrong type fails the cast here, and an unknown id returns false.
        if (127 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (128 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable icon = this.mIcon;
        String label = this.mLabel;

        // Mask 0x5 means the icon changed or a full rebind. For example, a later setIcon alone
        // leaves dirtyFlags at 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only the
        // drawable is set and the text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // read TextViewBindingAdapter.setDrawableStart(icon)
            TextViewBindingAdapter.setDrawableStart(this.titleText, icon);
        }
        // Mask 0x6 means the label changed or a full rebind. After invalidateAll, 0x4 matches both
        // masks, so the drawable and the text are written in the same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // read BindingAdapters.setText(label)
            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
}
