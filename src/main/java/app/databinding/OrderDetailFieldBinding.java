/*
 * Gives the order_detail_field layout typed inflate and bind factories. Each inflate overload ends
 * in inflateInternal with R.layout.order_detail_field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

/**
 * The binding the mapper builds for order_detail_field. It is an OrderDetailBinding (the type the
 * including screens hold) and binds through OrderItemBindingImpl: slot 0 the root, 1 the title, 2 the status,
 * 3 the services, 4 the date, 5 the category image found by id.
 */
public class OrderDetailFieldBinding extends OrderItemBindingImpl {

    public OrderDetailFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot mapping, tag clearing and the first invalidate all happen in the superclass
        // constructor.
        super(bindingComponent, root);
    }

    @NonNull
    public static OrderDetailFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<OrderDetailFieldBinding>inflateInternal(inflater, R.layout.order_detail_field, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDetailFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the view is returned detached for the
        // caller to place.
        return ViewDataBinding.<OrderDetailFieldBinding>inflateInternal(inflater, R.layout.order_detail_field, null, false, component);
    }

    public static OrderDetailFieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailFieldBinding bind(@NonNull View view, @Nullable Object component) {
        // The framework bind is keyed by this layout id. Its ViewDataBinding result is narrowed
        // here to this type.
        return (OrderDetailFieldBinding) bind(component, view, R.layout.order_detail_field);
    }
}
