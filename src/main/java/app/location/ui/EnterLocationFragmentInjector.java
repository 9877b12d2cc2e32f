/*
 * Writes the given factory straight into the fragment's public viewModelFactory field, replacing
 * any earlier value.
 */
package app.location.ui;

import di.ViewModelFactory;

import com.talraria.talrariaApp.ui.location.view.EnterLocationFragment;

public final class EnterLocationFragmentInjector {
    public static void bindViewModelFactory(EnterLocationFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
