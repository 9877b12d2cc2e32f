/*
 * Stores the given ViewModelFactory in the ReactivateAccountFragment's viewModelFactory field,
 * replacing any earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.ReactivateAccountFragment;

import di.ViewModelFactory;

public final class ReactivateAccountFragmentInjector {
    public static void injectPresenter(ReactivateAccountFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
