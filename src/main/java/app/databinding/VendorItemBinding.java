/*
 * Fills a vendor row: a radio button, a rating bar and three text views come from a
 * RequestRespondedVendor, and an included date_time_field layout gets a label and a value from the
 * name and phone strings. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings pushes only the parts whose bits are set, then always runs the included
 * binding's own pending work. Invalidation and pending checks are forwarded to the included
 * binding, and onFieldChange treats it as local field 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor;

public class VendorItemBinding extends AdapterSoldaRaBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts of size 9 matches the nine binding slots. The include sits under the
        // root at slot 0, and its binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"date_time_field"}, new int[]{6}, new int[]{com.talraria.talrariaApp.R.layout.date_time_field});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivMaherImage, 7);
        sViewsWithIds.put(com.talraria.talrariaApp.R.id.ivMaherClass, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public VendorItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VendorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (DateTimeFieldBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectRadio.setTag(null);
        this.ratingBar.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row is pending while either its own bits or the included binding's bits are set, so a
        // change only inside the header still counts.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, a bit present in all three view masks of executeBindings, so a full
                // pass rewrites every view. The included binding is invalidated as well.
                mDirtyFlags = 16L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 36, 132 and 138 match the ids each setter passes to notifyPropertyChanged. A value
        // of another type fails the cast.
        if (36 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (132 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setVendor((com.talraria.talrariaApp.ui.choose_maher.model.RequestRespondedVendor) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateTimeField((DateTimeFieldBinding) object, fieldId);
        }
        return false;
    }


    private boolean onChangeDateTimeField(DateTimeFieldBinding includedHeader, int fieldId) {
        // Bit 0x1 appears in none of the masks in executeBindings. The rebind it causes still
        // reaches executeBindingsOn(includedHeader) at the end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name; 
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone; 
        synchronized(this) {
            // Phone takes 0x8 and vendor takes 0x4, following the flag mapping rather than setter
            // order. The masks 0x18 and 0x14 depend on this assignment.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setVendor(@Nullable RequestRespondedVendor Vendor) {
        this.mVendor = Vendor; 
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Name = mName;
        RequestRespondedVendor Vendor = mVendor;
        java.lang.String Phone = mPhone;
        java.lang.String techRating = null;
        java.lang.String vendorName = null;
        java.lang.Integer vendorTechnician_rating = null;
        java.lang.String viewProfileLabel = null;
        boolean vendorIs_selected = false;
        int vendorTechnician_ratingInt0 = 0;

        // 0x14 is the vendor bit plus full invalidation. With a null vendor every value keeps its
        // default, so the radio is unchecked, the rating is 0 and the three texts get null.
        if ((dirtyFlags & 0x14L) != 0) {
            if (Vendor != null) {
                // read Vendor.technician_rating
                vendorTechnician_rating = Vendor.getTechnician_rating();
                // read Vendor.vendor_name
                vendorName = Vendor.getVendor_name();
                // read Vendor.is_selected
                vendorIs_selected = Vendor.is_selected();
                // read Vendor.viewProfileLabel
                viewProfileLabel = Vendor.getViewProfileLabel();
            }


            // read (Vendor.technician_rating)
            vendorTechnician_ratingInt0 = ViewDataBinding.safeUnbox(vendorTechnician_rating);


            // read (Vendor.technician_rating)
            if (vendorTechnician_rating != null) {
                // One rating feeds two views. A rating of 4 gives the bar 4 and priceText "4",
                // while a null rating gives 0 stars and null text, since safeUnbox maps null to 0.
                techRating = vendorTechnician_rating.toString();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The name string becomes the header's label, and the phone string, below, becomes its
            // value.
            this.includedHeader.setLabel(Name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.includedHeader.setValue(Phone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectRadio, vendorIs_selected);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, vendorTechnician_ratingInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vendorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, techRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewProfileLabel);
        }
        // This runs on every pass, not only when a bit is set. The label and value handed to the
        // included binding in this pass, along with any change it had pending, therefore reach its
        // views now.
        ViewDataBinding.executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): name
        flag 2 (0x4L): vendor
        flag 3 (0x8L): phone
        flag mapping end*/
}
