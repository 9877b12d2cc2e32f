/*
 * Keeps five final view references, each set once by the constructor from arguments passed in
 * layout order. It also keeps four protected variable fields, and a subclass implements the
 * setters for them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talraria.talrariaApp.ui.select_service.model.CheckCouponModel;

import app.navigation2.ServiceActionListener;

/**
 * Binds a coupon row from four variables: the coupon listener, the coupon model, the code and a
 * validity flag.
 */
public abstract class CouponDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final AppCompatImageView icon;
    public final MaterialTextView actionText;

    protected ServiceActionListener coupon;

    protected CheckCouponModel couponModel;

    protected String couponCode;

    /**
     * Boxed, so it stays null until setValid stores a value, in addition to true and false.
     */
    protected Boolean valid;

    /**
     * Two fields take arguments with other names: icon holds validImage and actionText holds
     * couponLabel. Swapping arguments therefore changes which view each field points to.
     */
    protected CouponDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, MaterialTextView titleText, MaterialTextView subTitleText,
        AppCompatImageView icon, MaterialTextView couponLabel, AppCompatImageView validImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subTitleText;
        this.icon = validImage;
        this.actionText = couponLabel;
    }

    public abstract void setCoupon(ServiceActionListener coupon);

    public abstract void setCouponModel(CheckCouponModel couponModel);

    public abstract void setCouponCode(String couponCode);

    public abstract void setValid(Boolean valid);
}
