/*
 * Binds a single MaterialTextView to a String and makes it clickable, so that a tap refreshes a
 * Reloadable. The setters store a value, set a bit in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values to the view. Bit 0x1 marks the model, 0x2 the text and 0x4 a full invalidation, which is
 * the only state that installs the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.support.Reloadable;

public class ClickableTextBinding extends TextBinding implements ClickListener.ClickHandler {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public ClickableTextBinding(
            DataBindingComponent bindingComponent,
            View view
    ) {
        // mapBindings fills two slots: 0 is the root ConstraintLayout and 1 the MaterialTextView.
        // Both lookup tables are null here because no included layouts or id-only views are
        // mapped.
        this(
                bindingComponent,
                view,
                mapBindings(
                        bindingComponent,
                        view,
                        2,
                        includedLayouts,
                        viewsWithIds
                )
        );
    }

    private ClickableTextBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                view,
                0,
                (MaterialTextView) bindings[1]
        );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        // Must run after the fields are assigned, since the rebind it requests reads textView and
        // clickListener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            Object variable
    ) {
        // Unknown ids return false so the caller knows the variable was not taken. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1 is text and 2 is viewModel, the ids the setters notify.
        if (1 == variableId) {
            setText((String) variable);
        } else if (2 == variableId) {
            setViewModel((Reloadable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(
            String text
    ) {
        this.textValue = text;
        synchronized (this) {
            // OR-ing keeps bits from earlier setters that have not been bound yet.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(
            Reloadable viewModel
    ) {
        this.textModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(
            int requestCode,
            View v
    ) {
        // The model is read at click time, so setViewModel never has to touch the view. With no
        // model set, a click does nothing.
        Reloadable callbackListener = this.textModel;
        boolean __callbackListenerNonNull = callbackListener != null;
        if (__callbackListenerNonNull) {
            callbackListener.onRefresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // The snapshot and clear happen under the same lock the setters use. A setter running
            // during the bind therefore sets its bit again and causes a later pass instead of
            // being lost.
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }

        String text = this.textValue;
        // Text is written on a text change (0x2) or a full invalidation (0x4). Example: after
        // setText alone the snapshot is 0x2, so the text updates but the listener is not set
        // again. After construction it is 0x4, so both happen.
        long dirtyFlagsTextFlags = dirtyFlagsSnapshot & 0x6;
        if ((dirtyFlagsSnapshot & 0x4) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        if (dirtyFlagsTextFlags != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
