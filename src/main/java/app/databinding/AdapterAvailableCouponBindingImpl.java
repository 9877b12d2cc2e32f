/*
 * Concrete binding for the coupon row. The constructor maps the inflated views, clears their tags
 * and calls invalidateAll to mark a full rebind. setCoupon stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears mDirtyFlags, reads four strings from
 * the coupon and writes them into the text views. The setters and executeBindings share
 * mDirtyFlags and read or write it only while holding this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CouponModel;

public class AdapterAvailableCouponBindingImpl extends AdapterAvailableCouponBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the image view is looked up by id, at index 5 of the bindings array; mapBindings fills
   * slots 0 to 4 with the root and the four text views from the layout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivCouponImage, 5);
  }
  // bit 0: coupon changed, bit 1: full rebind
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public AdapterAvailableCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 6 slots: the root at 0, four text views at 1 to 4 and the image at 5.
    // The private constructor casts them in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AdapterAvailableCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the data-binding markers that mapBindings used to find these
    // views.
    this.rootLayout.setTag(null);
    this.tvApplyLabel.setTag(null);
    this.tvCoupon.setTag(null);
    this.tvDescription.setTag(null);
    this.tvSubDescription.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write every text view even though no coupon has been set
    // yet.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      {
        // Any set bit, including the full-rebind bit, means the views are behind the bound data.
        return mDirtyFlags != 0;
      }
    }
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
    // 30 is the variable id this binding accepts, and setCoupon reports the same id to
    // notifyPropertyChanged. Any other id returns false so the caller knows nothing was applied; a
    // value that is not a CouponModel throws ClassCastException.
    if (30 == variableId) {
      setCoupon((com.talraria.talrariaApp.ui.select_service.model.CouponModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is tracked and a change here never marks
    // the binding dirty.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setCoupon(CouponModel Coupon) {
    // The reference is written outside the lock; only the dirty bit is updated under it.
    this.mCoupon = Coupon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    // requestRebind schedules executeBindings instead of updating the views at once, so several
    // setter calls in a row lead to one pass.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setCoupon that runs during this
      // pass leaves a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coupon = null;
    java.lang.String apply = null;
    java.lang.String Description = null;
    com.talraria.talrariaApp.ui.select_service.model.CouponModel couponCoupon = mCoupon;
    java.lang.String subDescription = null;

    // 0x3 covers both the coupon-changed bit and the full-rebind bit. With a null coupon the four
    // strings stay null, so the text views are set to null and show no text.
    if ((dirtyFlags & 0x3L) != 0 && couponCoupon != null) {
      subDescription = couponCoupon.getSub_description();
      apply = couponCoupon.getApplyLabelText();
      coupon = couponCoupon.getCoupon();
      Description = couponCoupon.getDescription();
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyLabel, apply);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoupon, coupon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, subDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubDescription, Description);
    }
  }

}
