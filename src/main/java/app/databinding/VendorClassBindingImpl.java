/*
 * Binds one vendor row, with three text views, an image, a separator and a root layout, from a
 * VendorClass value and an action callback. Each of the two setters stores its value, marks one
 * bit under a lock and requests a rebind. executeBindings copies the label and description into
 * two text views and, on the full rebind only, attaches a click listener to the name text. Each
 * click goes through ClickListener to whatever callback is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import maher.profile.reviews.ActionCallback;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.main.model.VendorClass;

/**
 * Binds one vendor class row. Bit 0x1 is vendor, 0x2 is actionCallback, and 0x4 is the full rebind
 * set by x().
 */
public class VendorClassBindingImpl extends VendorClassBinding implements ClickListener.ClickHandler {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener onClickListener;
    // Bit mask of bindings waiting to be re-evaluated.
    private long dirtyFlags;

    static {
        // The image and separator have no binding tag, so they are found by id into slots 4 and 5;
        // only slots 0 to 3 get their tags cleared.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.vendorClassIv, 4);
        VIEWS_WITH_IDS.put(R.id.separatorView, 5);
    }

    public VendorClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root, 1 to 3 the tagged text views, 4 the image, 5 the separator.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                6,
                INCLUDES,
                VIEWS_WITH_IDS
        ));
    }

    private VendorClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: VendorClass values are read once per pass, not observed.
        super(bindingComponent,
                root,
                0,
                (MaterialTextView) bindings[3],
                (View) bindings[5],
                (MaterialTextView) bindings[2],
                (AppCompatImageView) bindings[4],
                (MaterialTextView) bindings[1]);

        this.dirtyFlags = -1L;
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);

        this.onClickListener = new callback.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 139 and 140.
        boolean variableSet = true;
        if (139 == variableId) {
            setVendor((VendorClass) variable);
        }
        else if (140 == variableId) {
            setActionCallback((ActionCallback) variable);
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
    public void setVendor(VendorClass vendor) {
        // Bit 0x1 is in the 0x5 mask, so a new vendor updates both texts on the next pass.
        this.mVendor = vendor;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setActionCallback(ActionCallback actionCallback) {
        // Only onClick reads actionCallback, so bit 0x2 is in no mask in l().
        this.mActionCallback = actionCallback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        // A null callback makes the click do nothing.
        ActionCallback actionCallback = this.mActionCallback;
        if (actionCallback != null) {
            actionCallback.onAction();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        String subTitle = null;
        VendorClass vendor;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter call during this pass
            // sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        vendor = this.mVendor;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null vendor leaves both strings null, so null is written to both text views.
            if (vendor != null) {
                title = vendor.getClass_label();
                subTitle = vendor.getDescription();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the full rebind. It reads actionCallback when clicked,
            // so a later setActionCallback needs no rebind.
            this.nameText.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(typeText, subTitle);
            // The class label goes to descriptionText and the description goes to typeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is also in the 0x5 mask, so a full rebind both attaches the listener and writes
            // the texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
