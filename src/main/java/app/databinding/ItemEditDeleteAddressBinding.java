/*
 * Fills one saved-address row from three variables: address, label and detail. Each setter stores
 * its value, raises its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and rewrites only the text views
 * whose mask shows a change. invalidateAll raises bit 0x8, which is in all three masks, so a full
 * pass rewrites all four texts; the icon in slot 5 is never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;

/**
 * Binds one saved address with its edit and remove actions. titleView (slot 1) shows detail, or
 * @string/edit when detail is null; labelView (slot 2) shows label, or @string/remove;
 * detailView (slot 3) shows address.address and deleteView (slot 4) address.label.
 */
public class ItemEditDeleteAddressBinding extends EditDeleteAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon, which has no expression, needs an id lookup, and it takes slot 5.
        sViewsWithIds.put(R.id.addressIconIv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEditDeleteAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four texts at 1 to 4 and the icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemEditDeleteAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass with the icon first, not in slot order; the 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        this.detailView.setTag(null);
        this.deleteView.setTag(null);
        setRootTag(root);
        // mDirtyFlags is already -1 from its initializer; invalidateAll narrows it to 0x8 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 to 0x4 bits, but 0x8 lies in
                // every mask, so each view is still rewritten.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 74 and 33 select address, label and detail; a value of the wrong type makes the
        // cast throw ClassCastException.
        if (7 == variableId) {
            setAddress((AddressModel) variable);
        }
        else if (74 == variableId) {
            setLabel((String) variable);
        }
        else if (33 == variableId) {
            setDetail((String) variable);
        }
        else {
            // Any other id is refused with false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressModel Address) {
        // The value is stored before its bit is raised, so the next pass that finds 0x1 reads this
        // address.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during the
            // pass raises a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressModel address = mAddress;
        String label = mLabel;
        String detail = mDetail;
        // address.address
        String addressAddress = null;
        // address.label
        String addressLabel = null;
        // detail ?? @string/edit
        String detailJavaLangObjectNullTitleViewAndroidStringEditDetail = null;
        // label ?? @string/remove
        String labelJavaLangObjectNullLabelViewAndroidStringRemoveLabel = null;

        // 0x9 is address or full invalidation. Example: setAddress alone gives 0x1; 0x1 & 0x9 is
        // 0x1, while 0x1 & 0xa and 0x1 & 0xc are 0, so only deleteView and detailView change.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null address leaves both strings null, so both views get null text.
                if (address != null) {
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.label
                    addressLabel = address.getLabel();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null label falls back to the remove string from labelView's resources.
                labelJavaLangObjectNullLabelViewAndroidStringRemoveLabel = ((label) == (null)) ? (labelView.getResources().getString(R.string.remove)) : (label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null detail falls back to the edit string, read through titleView's resources.
                detailJavaLangObjectNullTitleViewAndroidStringEditDetail = ((detail) == (null)) ? (titleView.getResources().getString(R.string.edit)) : (detail);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.deleteView, addressLabel);
            TextViewBindingAdapter.setText(this.detailView, addressAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelView, labelJavaLangObjectNullLabelViewAndroidStringRemoveLabel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleView, detailJavaLangObjectNullTitleViewAndroidStringEditDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): label
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
    flag mapping end*/
}
