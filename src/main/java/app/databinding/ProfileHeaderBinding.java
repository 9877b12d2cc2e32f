/*
 * Shows a title string in tvTitle and turns taps on two image views into start and finish calls on
 * a ChatLoadCallbacks item. setItem and setTitle store their value, set a dirty bit and request a
 * rebind. executeBindings then writes the title, and attaches the two click callbacks only on a
 * full invalidation. The item is read at the moment of a click, so changing it needs no view
 * update, and a click with no item set does nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import callback.ClickListener;
import app.chat.ChatLoadCallbacks;

/**
 * Binds a title into tvTitle and sends clicks on firstImage and thirdImage to the current
 * ChatLoadCallbacks. Dirty bits: 0x1 item, 0x2 title, 0x8 full invalidation.
 */
public class ProfileHeaderBinding extends ThreeImageItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the profile image view is located by id, in slot 4. Slots 1 to 3 are found through
        // the binding tags that the constructor clears.
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivProfileImage, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView tvTitle;
    // listeners
    private final android.view.View.OnClickListener mCallback190;
    private final android.view.View.OnClickListener mCallback189;

    public ProfileHeaderBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange never has a
        // field to report and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.firstImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.thirdImage.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback190 = new ClickListener(this, 2);
        mCallback189 = new ClickListener(this, 1);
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
                // 0x8 is in both masks of executeBindings, so a full pass both attaches the
                // listeners and writes the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 134 and 135 are the same ones the setters pass to notifyPropertyChanged. Any other
        // id returns false.
        if (134 == variableId) {
            setItem((ChatLoadCallbacks) variable);
        }
        else if (135 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setItem(@Nullable ChatLoadCallbacks Item) {
        this.mItem = Item; 
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1. It only marks the binding as pending,
            // because clicks read mItem when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title; 
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTitle is copied once, so the text written matches the value present when this pass
        // started.
        java.lang.String Title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {

            this.firstImage.setOnClickListener(mCallback190);
            this.thirdImage.setOnClickListener(mCallback189);
        }
        // 0xa is 0x8 plus 0x2. After setTitle alone, dirtyFlags is 0x2, which passes this test but
        // fails the 0x8 test, so only the text is rewritten and the listeners stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // An id other than 1 or 2 falls through the switch and does nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                ChatLoadCallbacks Item = mItem;
                // Item != null
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    
                    
                    Item.onLoadStarted();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Item != null
                boolean ItemJavaLangObjectNull = false;
                // Item
                ChatLoadCallbacks Item = mItem;
                // Item != null
                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    
                    
                    Item.onLoadFinished();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): title
        flag mapping end*/
}
