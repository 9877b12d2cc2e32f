/*
 * Binds a chat item layout that has thirteen mapped views and no variables or observed fields. The
 * constructor passes every view up to the SummaryCardBinding superclass. executeBindings has no
 * values to write, so the dirty flags only record whether a bind pass is still owed, which
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class ChatMessageItemBinding extends SummaryCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 are found by view id; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSendMessage, 1);
        sViewsWithIds.put(R.id.tvSendMessage, 2);
        sViewsWithIds.put(R.id.ivSendMessageStatus, 3);
        sViewsWithIds.put(R.id.tvSendMessageDate, 4);
        sViewsWithIds.put(R.id.clSendImage, 5);
        sViewsWithIds.put(R.id.ivSendImage, 6);
        sViewsWithIds.put(R.id.ivSendImageStatus, 7);
        sViewsWithIds.put(R.id.tvSendImageDate, 8);
        sViewsWithIds.put(R.id.clSendVideo, 9);
        sViewsWithIds.put(R.id.ivSendVideo, 10);
        sViewsWithIds.put(R.id.ivSendVideoStatus, 11);
        sViewsWithIds.put(R.id.tvSendVideoDate, 12);
    }

    // set until the first rebind
    private long mDirtyFlags = -1L;

    public ChatMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the bindings array size, slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChatMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
        );
        // cardOne is the root from slot 0; its binding tag is cleared once mapping is done.
        this.cardOne.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind pass; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Any nonzero value marks a pass as owed; 0x1 is the single bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
