/*
 * Stores the given ViewModelFactory in the LoginActivity's viewModelFactory field, replacing any
 * earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.LoginActivity;

import di.ViewModelFactory;

public final class LoginActivityInjector {
    public static void injectPresenter(LoginActivity fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
