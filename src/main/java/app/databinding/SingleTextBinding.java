/*
 * Binds a single text view, which is the layout root, to one help-text string. setHelpText marks
 * bit 0x1, invalidateAll marks 0x2, and executeBindings writes the string when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class SingleTextBinding extends HelpItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // Bit mask of bindings waiting to be re-evaluated.
    private long dirtyFlags;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the root is the text view itself.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                1,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent,
                root,
                0,
                (MaterialTextView) bindings[0]);

        this.dirtyFlags = -1L;
        this.text.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 58.
        if (58 == variableId) {
            setHelpText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpText(String helpText) {
        // A plain String, not LiveData, so nothing is observed; the text changes only through this
        // setter.
        this.mHelpText = helpText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String helpText;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        helpText = this.mHelpText;
        // 0x3 covers a new string (0x1) and a full rebind (0x2); a null helpText is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, helpText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to make the next pass write the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
