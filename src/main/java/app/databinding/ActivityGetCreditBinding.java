/*
 * Abstract binding for the activity_get_credit screen. It keeps the container layout and the
 * included toolbar binding, declares the ReferralViewModel variable that a concrete subclass sets,
 * and offers static inflate methods that hand the layout to the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

import app.referral.ReferralViewModel;

public abstract class ActivityGetCreditBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final SettingsItemBinding toolbar;
    // variables
    protected ReferralViewModel viewModel;

    protected ActivityGetCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout container
            , androidx.fragment.app.FragmentContainerView nav_host_fragment
            , SettingsItemBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ReferralViewModel viewModel);

    public static ActivityGetCreditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGetCreditBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Passes no parent and false for attaching, so the returned root has no parent and the
        // caller must place it, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_credit, null, false, _bindingComponent);
    }
}
