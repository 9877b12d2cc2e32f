/*
 * Declares the abstract binding for the activity_my_account layout. The two inflate methods turn a
 * LayoutInflater into a binding, and a concrete subclass supplies setViewModel for the
 * MyAccountViewModel held in viewModel. The one-argument inflate delegates to the deprecated
 * two-argument form with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import account.MyAccountViewModel;
import com.talraria.talrariaApp.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it; it is left for subclasses.
     */
    protected MyAccountViewModel viewModel;
    public final ConstraintLayout root;
    public final SettingsItemBinding toolbar;

    protected ActivityMyAccountBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout root, FragmentContainerView appContainer, SettingsItemBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ActivityMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAccountBinding inflate(
            LayoutInflater inflater,
            Object component
    ) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller has to place it, for example with setContentView.
        return (ActivityMyAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
    }

    public abstract void setViewModel(
            MyAccountViewModel vm
    );
}
