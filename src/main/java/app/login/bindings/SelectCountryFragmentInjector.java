/*
 * Stores the given ViewModelFactory in the SelectCountryFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.SelectCountryFragment;

import di.ViewModelFactory;

public final class SelectCountryFragmentInjector {

    public static void injectPresenter(SelectCountryFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
