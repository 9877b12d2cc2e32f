/*
 * Stores the given ViewModelFactory in the SocialLoginFragment's viewModelFactory field, replacing
 * any earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.SocialLoginFragment;

import di.ViewModelFactory;

public final class SocialLoginFragmentInjector {
    public static void injectPresenter(SocialLoginFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
