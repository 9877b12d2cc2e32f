/*
 * Declares the view handles and bound values for the apply-coupon layout. A subclass supplies the
 * setter bodies, and the static inflate methods build the binding from
 * R.layout.fragment_apply_coupon. Callers inflate it, then pass in a CouponViewModel and an
 * ActionCallback through the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;

import app.checkout.CouponViewModel;
import app.navigation2.ActionCallback;

public abstract class ApplyCouponBinding extends ViewDataBinding {
    public final MaterialButton applyButton;
    public final TextInputEditText couponInput;
    public final RecyclerView couponList;
    public final MaterialTextView errorText;

    protected CouponViewModel viewState;

    protected ActionCallback coupon;

    /**
     * Views arrive in layout order, and several are stored under new names: applyBtn becomes
     * applyButton, couponCode becomes couponInput and couponRv becomes couponList.
     */
    protected ApplyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton applyBtn, TextInputEditText couponCode, RecyclerView couponRv,
        MaterialTextView errorText, View errorView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyBtn;
        this.couponInput = couponCode;
        this.couponList = couponRv;
        this.errorText = errorText;
    }

    public abstract void setViewModel(CouponViewModel viewModel);

    public abstract void setCoupon(ActionCallback coupon);

    /**
     * Delegates with DataBindingUtil's default component. As with LayoutInflater.inflate,
     * attachToRoot true adds the inflated view to root before returning.
     */
    public static ApplyCouponBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplyCouponBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides which binding inflateInternal creates, and its generic result is
        // returned as ApplyCouponBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_coupon, root, attachToRoot, component);
    }
}
