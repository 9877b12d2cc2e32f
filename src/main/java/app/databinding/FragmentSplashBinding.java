/*
 * Binding base for the fragment_splash layout. It exposes no views or variables: inflate builds
 * the tree through the default binding component, and callers use only the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talraria.talrariaApp.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    /**
     * Passes only the arguments every ViewDataBinding needs; no view is kept in a field here.
     */
    protected FragmentSplashBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
    }
}
