/*
 * Binds one AddressModel to a list row: the address string goes into titleText and the label into
 * subtitleText, while the image view is only located and never bound. setAddress stores the model,
 * sets bit 0x1 and asks for a rebind. executeBindings then copies and clears the flags under the
 * lock and writes both strings. The row observes no fields, so onFieldChange always returns false,
 * and only a new model or invalidateAll causes work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.location.model.AddressModel;

public class AdapterLocationBindingImpl extends AdapterLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the unbound image view by its id in slot 3 of the bindings array, so
        // mapBindings finds it without a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLocationType, 3);
    }
    // one bit per variable; 0x2 requests a full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public AdapterLocationBindingImpl(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // mapBindings fills a 4-slot array of views with the root layout in slot 0, and the
        // private constructor casts the slots into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first
        // executeBindings fills both texts.
        invalidateAll();
    }
    @Override
    public void setAddress(@Nullable AddressModel Address) {
        this.address = Address;
        // The lock guards mDirtyFlags because setters and executeBindings can run on different
        // threads.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 7 is the same numeric variable id that setVariable matches.
        notifyPropertyChanged(7);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setAddress((com.talraria.talrariaApp.ui.location.model.AddressModel) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // a new bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String addressLabel = null;
        java.lang.String addressAddress = null;
        AddressModel address = this.address;

        // Mask 0x3 is the address bit plus the full-rebind bit. With a null model, both strings
        // stay null and null is written to both texts.
        if ((dirtyFlags & 0x3L) != 0) {
                if (address != null) {
                    // read address.label
                    addressLabel = address.getLabel();
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, addressAddress);
            TextViewBindingAdapter.setText(this.subtitleText, addressLabel);
        }
    }
}
