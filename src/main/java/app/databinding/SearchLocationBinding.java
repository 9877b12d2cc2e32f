/*
 * Binds the search-location activity layout: a root ConstraintLayout, an included settings item
 * exposed as its own binding, and a ToolbarViewModel applied by a subclass setter. The inflate
 * methods take no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

import app.toolbar.ToolbarViewModel;

public abstract class SearchLocationBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final SettingsItemBinding content;

    protected ToolbarViewModel mViewModel;

    protected SearchLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, FragmentContainerView fragment, SettingsItemBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);

    public static SearchLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchLocationBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates without a parent, so the root gets no parent layout params and the caller must
        // attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_location, null, false, component);
    }
}
