/*
 * Gives inflate and bind factories for layout_payment_success, each one routed to the data binding
 * library with R.layout.layout_payment_success. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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
 * The binding the mapper builds for layout_payment_success. It is an ItemTextBinding2 (the type
 * fragment_payment holds) and binds through SuccessBinding: slot 0 the root, 1 the message text,
 * 2 the success image found by id.
 */
public class LayoutPaymentSuccessBinding extends SuccessBinding {

    public LayoutPaymentSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All view mapping is left to SuccessBinding, and this class adds no fields or state.
        super(bindingComponent, root);
    }

    @NonNull
    public static LayoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPaymentSuccessBinding>inflateInternal(inflater, R.layout.layout_payment_success, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the two-argument path below inflates with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<LayoutPaymentSuccessBinding>inflateInternal(inflater, R.layout.layout_payment_success, null, false, component);
    }

    public static LayoutPaymentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding made for this layout id is a
        // LayoutPaymentSuccessBinding; otherwise it throws ClassCastException.
        return (LayoutPaymentSuccessBinding) bind(component, view, R.layout.layout_payment_success);
    }
}
