/*
 * Stores the given ViewModelFactory in the SplashFragment's viewModelFactory field, replacing any
 * earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.SplashFragment;

import di.ViewModelFactory;

public final class SplashFragmentInjector {
    public static void injectPresenter(SplashFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
