/*
 * Binds a RequestRespondedVendor to the adapter_maher views: the vendor name fills one text view,
 * and the technician rating both sets the rating bar and appears as text. setVendor sets flag 0x1
 * and requests a rebind, and executeBindings clears the flags under the lock and writes all three
 * views if any bit was set. Nothing inside the vendor is observed, so changes to a vendor object
 * appear only after setVendor is called again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public class ItemMaherBindingImpl extends ItemMaherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two image views carry no expressions, so mapBindings finds them by id instead of by
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMaherImage, 4);
        sViewsWithIds.put(R.id.ivMaherClass, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMaherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 6 slots: 0 is the root layout, 1 to 3 are the views with
        // expressions, and 4 and 5 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the three bound views,
        // leaving those tags free for app code.
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.vendorName.setTag(null);
        this.ratingText.setTag(null);
        setRootTag(root);
        // The 0x2 bit set by invalidateAll is inside the 0x3 mask, so the first pass writes the
        // views even while the vendor is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setVendor(@Nullable com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor Vendor) {
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 138 is handled; other ids return false, and a value that is not a
        // RequestRespondedVendor fails the cast.
        if (138 == variableId) {
            setVendor((com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields (zero local fields), so there is never a field
        // change to react to.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vendorTechnicianRating = null;
        int vendorTechnicianRatingGetRating = 0;
        com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor vendor = mVendor;
        java.lang.String vendorVendorName = null;
        java.lang.String vendorTechnicianRatingToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vendor or a null rating, safeUnbox gives 0 for the rating bar and
                // the rating text stays null, clearing both text views; for example, a rating of 4
                // gives the bar 4 and the text "4".
                if (vendor != null) {
                    // read vendor.technician_rating
                    vendorTechnicianRating = vendor.getTechnician_rating();
                    // read vendor.vendor_name
                    vendorVendorName = vendor.getVendor_name();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vendor.technician_rating)
                    vendorTechnicianRatingGetRating = androidx.databinding.ViewDataBinding.safeUnbox(vendorTechnicianRating);
                if (vendorTechnicianRating != null) {
                    // read vendor.technician_rating.toString()
                    vendorTechnicianRatingToString = vendorTechnicianRating.toString();
                }
        }
        // Both flag bits share the 0x3 mask, so any change rewrites all three views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, vendorTechnicianRatingGetRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorName, vendorVendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, vendorTechnicianRatingToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendor
        flag 1 (0x2L): null
    flag mapping end*/
}
