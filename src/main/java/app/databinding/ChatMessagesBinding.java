/*
 * Binds a layout whose root container holds two included layouts and has no variables of its own,
 * so its work is forwarding to those includes. The constructor maps the inflated views, registers
 * both included bindings as children and marks everything dirty. After that, hasPendingBindings,
 * executeBindings and invalidateAll each act on this binding's flag word first and then on the two
 * children in the same order. The field-change callbacks only set flag bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class ChatMessagesBinding extends AdapterChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root container, hosts the two includes, whose bindings land at indexes 1
        // and 2 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_receive_message", "layout_send_message"},
            new int[] {1, 2},
            new int[] {
                R.layout.layout_receive_message,
                R.layout.layout_send_message
            });
        sViewsWithIds = null;
    }

    private final ConstraintLayout container;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChatMessagesBinding(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings fills a three-slot array: the root container at 0 and the two included
        // bindings at 1 and 2.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatMessagesBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, 2, (SummaryBinding) objects[1], (SummaryCardBinding) objects[2]);
        container = (ConstraintLayout) objects[0];
        container.setTag(null);
        // Registering the included bindings as children lets their own pending work run when this
        // binding executes.
        setContainedBinding(chatList);
        setContainedBinding(inputArea);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked first under the lock; a child with pending work
            // also makes the answer true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (chatList.hasPendingBindings()) {
            return true;
        }
        if (inputArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here reads variables, so clearing the flags and running both children is the
            // whole binding pass.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(chatList);
        executeBindingsOn(inputArea);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        chatList.invalidateAll();
        inputArea.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLayoutSendMessage(SummaryBinding SummaryBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutReceiveMessage(SummaryCardBinding SummaryCardBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id picks which handler sets a bit, and any other id returns false; a true
        // result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReceiveMessage((SummaryCardBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSendMessage((SummaryBinding) object, fieldId);
        }
        return false;
    }
}
