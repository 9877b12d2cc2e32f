/*
 * Abstract data-binding class for the adapter_available_coupon layout. It holds the coupon row's
 * image view and four text views as public fields and keeps the bound CouponModel in mCoupon. It
 * leaves setCoupon to a subclass, which copies the coupon's strings into the views. Callers get an
 * instance through inflate, which hands the layout's resource id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CouponModel;

public abstract class AdapterAvailableCouponBinding extends ViewDataBinding {

  public final AppCompatImageView ivCouponImage;
  public final MaterialTextView tvApplyLabel;

  public final MaterialTextView tvCoupon;

  public final MaterialTextView tvDescription;

  public final MaterialTextView tvSubDescription;

  /**
   * Holds the coupon last passed to setCoupon and stays null until then; it is protected so the
   * implementing subclass can read it when it binds.
   */
  protected CouponModel mCoupon;

  protected AdapterAvailableCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCouponImage, MaterialTextView tvApplyLabel,
      MaterialTextView tvCoupon, MaterialTextView tvDescription, MaterialTextView tvSubDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCouponImage = ivCouponImage;
    this.tvApplyLabel = tvApplyLabel;
    this.tvCoupon = tvCoupon;
    this.tvDescription = tvDescription;
    this.tvSubDescription = tvSubDescription;
  }

  public abstract void setCoupon(CouponModel coupon);

  /**
   * Uses DataBindingUtil's default binding component, so callers need not supply one.
   */
  public static AdapterAvailableCouponBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAvailableCouponBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_available_coupon, root, attachToRoot, component);
  }

}
