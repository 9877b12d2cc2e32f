/*
 * Holds the three views of the coupon success alert and its two bound values, which a subclass
 * applies through the setters. The only inflate method here requires an explicit binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.R;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;

import app.checkout.CouponViewModel;

/**
 * Binding for layout_coupon_success_alert: a button, title and message, bound to a
 * CheckCouponModel and the coupon screen's CouponViewModel.
 */
public abstract class CouponSuccessAlertBinding extends ViewDataBinding {
    public final MaterialButton btnOk;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;

    protected CheckCouponModel mCheckCouponModel;

    protected CouponViewModel mViewModel;

    /**
     * Views are taken by position: button becomes btnOk, title becomes titleText and message
     * becomes messageText. Callers must pass them in this order.
     */
    protected CouponSuccessAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, AppCompatImageView image, MaterialTextView title,
        MaterialTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = button;
        this.titleText = title;
        this.messageText = message;
    }

    public abstract void setCheckCouponModel(CheckCouponModel checkCouponModel);

    public abstract void setViewModel(CouponViewModel viewModel);

    /**
     * As the only overload offered, it needs a component from the caller, for example
     * DataBindingUtil.getDefaultComponent(). Being marked deprecated, each use draws a compiler
     * warning.
     */
    @Deprecated
    public static CouponSuccessAlertBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_coupon_success_alert, root, attachToRoot, component);
    }
}
