/*
 * Declares the binding for the activity_splash layout, whose constructor takes a fragment
 * container but keeps no view fields. It is created by the static inflate methods with no parent
 * view, as an activity's content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talraria.talrariaApp.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView splashNavHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller attaches the root, for
        // example as the content view.
        return (SplashActivityBinding)inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
}
