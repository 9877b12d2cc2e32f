/*
 * Abstract binding for the activity_select_service screen, holding the container layout and the
 * included toolbar binding, with an OrderFlowViewModel variable set through the abstract setter;
 * the inflate methods create it through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.checkout.OrderFlowViewModel;

import com.talraria.talrariaApp.R;

public abstract class ActivitySelectServiceBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final SettingsItemBinding toolbar;
    // variables
    protected OrderFlowViewModel viewModel;

    protected ActivitySelectServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.fragment.app.FragmentContainerView nav_host_fragment
            , SettingsItemBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(OrderFlowViewModel viewModel);

    public static ActivitySelectServiceBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which stays null unless the app
        // installs one, then delegates to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectServiceBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflated without a parent, so the root view is not attached anywhere yet.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_service, null, false, _bindingComponent);
    }
}
