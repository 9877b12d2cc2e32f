/*
 * Stores the given ViewModelFactory in the VerifyOtpFragment's viewModelFactory field, replacing
 * any earlier value.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.VerifyOtpFragment;

import di.ViewModelFactory;

public final class VerifyOtpFragmentInjector {
    public static void injectPresenter(VerifyOtpFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
