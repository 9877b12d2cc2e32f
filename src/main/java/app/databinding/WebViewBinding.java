/*
 * Abstract binding for the activity_web_view layout. It exposes the included settings binding and
 * the container layout, and holds a MenuViewModel that a subclass sets through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.menu.MenuViewModel;
import com.talraria.talrariaApp.R;

abstract public class WebViewBinding extends ViewDataBinding {
    public final SettingsItemBinding profileInclude;
    public final ConstraintLayout container;
    protected MenuViewModel viewModel;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, SettingsItemBinding ProfileInclude, ConstraintLayout Container, FragmentContainerView fragmentContainerView) {
        super(bindingComponent, root, localFieldCount);
        this.profileInclude = ProfileInclude;
        this.container = Container;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        // The cast assumes that layout's binding type extends this class.
        return (WebViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }

    public abstract void setViewModel(MenuViewModel viewModel);

}
