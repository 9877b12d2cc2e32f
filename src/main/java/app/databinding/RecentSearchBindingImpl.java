/*
 * Concrete binding for the recent-search row. setText stores a string, marks bit 0x1 dirty and
 * requests a rebind, and executeBindings later copies that string into the title view. Bit 0x2
 * marks everything dirty; the constructor sets it so the first bind always runs. The flags are
 * read and written under the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RecentSearchBindingImpl extends RecentSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivImage is found by its id, at index 2; the root is at 0 and the title at 1.
        sViewsWithIds.put(R.id.ivImage, 2);
    }

    private long mDirtyFlags = -1L;

    public RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, matching the three views the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[1]
        );

        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 101 is the same id that setVariable matches.
        notifyPropertyChanged(101);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable.
        if (101 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setText during the bind triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // 0x3 is the text bit plus the rebind-all bit: after setText the flags are 0x1 and the
        // title updates; a null text sets the title to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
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
            // Assigns rather than ORs, since 0x2 covers the only binding there is.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
