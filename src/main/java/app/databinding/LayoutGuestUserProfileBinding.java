/*
 * Binds a text value and a Refreshable view model to a row layout. The text goes into titleText,
 * and a click anywhere on the root ConstraintLayout calls refresh on the view model. There is no
 * LiveData, so changes arrive only through setText and setViewModel, which set dirty bits and
 * request a rebind. The click listener is a ClickListener wrapping this object with source id 1.
 * It is attached during the invalidate-all pass and forwards clicks to _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class LayoutGuestUserProfileBinding extends ItemTextBinding implements callback.ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProfileImage, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        // mapBindings needs five slots. Slot 0 is the root, slot 1 is titleText, and slots 2 to 4
        // are the views with these ids.
        sViewsWithIds.put(R.id.viewDivider, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGuestUserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGuestUserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are positional: ivArrow (slot 3), ivProfileImage (slot 2), titleText
        // (slot 1), then viewDivider (slot 4). The two image views share a type, so a swap would
        // still compile.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll queues the first pass, so that pass attaches a non-null
        // listener.
        mCallback3 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 97 selects the view model and 128 selects the text; any other id returns
        // false.
        if (97 == variableId) {
            setViewModel((app.rating.ui.Refreshable) variable);
        }
        else if (128 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(app.rating.ui.Refreshable ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so a new view model updates no view.
            // The click callback reads this.viewModel at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.rating.ui.Refreshable viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is set only on invalidate-all.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setText("Guest") sets 0x1. On the next pass 0x1 & 0x5 is non-zero, so
            // titleText shows "Guest" and the click listener is left as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, text);
        }
    }
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
