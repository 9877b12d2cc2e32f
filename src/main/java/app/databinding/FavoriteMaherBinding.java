/*
 * Binds the favorite-maher activity layout. It exposes a root ConstraintLayout and an included
 * settings item as its own binding, plus one ValtaVioViewModel variable applied by a subclass
 * setter. Both inflate methods inflate without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

import valtavio.ValtaVioViewModel;

/**
 * Binding for activity_fav_maher. It exposes the root container and the included settings item as
 * content, bound to a ValtaVioViewModel.
 */
public abstract class FavoriteMaherBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final SettingsItemBinding content;

    protected ValtaVioViewModel mFavoriteModel;

    /**
     * content is the binding of the included layout, so that layout's views are reached through
     * content's fields rather than through fields here.
     */
    protected FavoriteMaherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, FragmentContainerView fragment, SettingsItemBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
    }

    public abstract void setFavoriteModel(ValtaVioViewModel favoriteModel);

    public static FavoriteMaherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteMaherBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is attached to
        // nothing and gets no layout params from a parent. The caller must place it, for example
        // with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fav_maher, null, false, component);
    }
}
