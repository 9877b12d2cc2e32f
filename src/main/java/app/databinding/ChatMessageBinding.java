/*
 * Binds a chat message layout of eleven views: slot 0 is the root, and slots 1 to 10 are the
 * receive-side containers, images and texts found by id, which the constructor hands to
 * SummaryBinding as typed fields. The binding declares no variables and observes nothing. Its
 * dirty flag only records that a rebind was requested, and executeBindings writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

public class ChatMessageBinding extends SummaryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. The size 11 passed
        // in the constructor must stay one more than the highest index here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clReceiveMessage, 1);
        sViewsWithIds.put(R.id.tvReceiverName, 2);
        sViewsWithIds.put(R.id.tvReceiveMessage, 3);
        sViewsWithIds.put(R.id.tvReceiveMessageDate, 4);
        sViewsWithIds.put(R.id.clReceiveImage, 5);
        sViewsWithIds.put(R.id.ivReceiveImage, 6);
        sViewsWithIds.put(R.id.tvReceiveImageDate, 7);
        sViewsWithIds.put(R.id.clReceiveVideo, 8);
        sViewsWithIds.put(R.id.ivReceiveVideo, 9);
        sViewsWithIds.put(R.id.tvReceiveVideoDate, 10);
    }

    public ChatMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SummaryBinding's parameter order, not the slot numbers, so bindings[5]
        // is the second view passed. Reordering either side would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // Resets firstCard's view tag to null once the views have been mapped.
        this.firstCard.setTag(null);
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
            // 0x1 is the only bit this binding uses. It stays set until executeBindings runs, and
            // hasPendingBindings reports exactly that.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
