/*
 * Binds a label string to a title text view and sends clicks on that view to a BackPressListener.
 * setLabel and setStatus store their values and set dirty bits. executeBindings writes the label
 * text and, on a full rebind, installs the click listener. The click handler reads the current
 * status when the click happens, so a status set later takes effect without any rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.support.BackPressListener;

public class TextLabelBindingImpl extends TextLabelBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback;

    /**
     * Bits: 0x1 means the status changed, 0x2 means the label changed and 0x4 means a full rebind.
     * No mask in executeBindings includes 0x1, since the status is read only in the click handler.
     */
    private long mDirtyFlags = -1L;

    public TextLabelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root container at index 0 and the title text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[1]
        );
        this.titleText.setTag(null);
        // The root container is kept in a private field because the base class exposes only the
        // title text.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // invalidateAll runs after mCallback exists, because the full-rebind pass attaches
        // mCallback to the title.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is label and 3 is status, the ids the setters notify.
        if (1 == variableId) {
            setLabel((String) variable);
        } else if (3 == variableId) {
            // A value that is not a BackPressListener fails the cast here, before any field or
            // flag changes.
            setStatus((BackPressListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable BackPressListener status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // status
        BackPressListener status = this.mStatus;
        // status != null
        boolean statusJavaLangObjectNull = (status) != (null);
        if (statusJavaLangObjectNull) {
            status.onBackPressed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock before mLabel is read, so a setLabel
            // that lands during this pass sets 0x2 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String label = this.mLabel;

        // 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any full invalidate, not when the label changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(mCallback);
        }
        // Mask 0x6 means the label changed or a full rebind. For example, setLabel alone leaves
        // 0x2: 0x2 & 0x4 is zero and 0x2 & 0x6 is nonzero, so only the text is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // read BindingAdapters.setText(label)
            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
}
