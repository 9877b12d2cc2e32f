/*
 * Sets a fragment's viewModelFactory field to the factory passed in, replacing any earlier value,
 * with no null check.
 */
package app.valtavio;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioFragment;

import di.ViewModelFactory;

public final class ValtaVioFragmentInjector {

    public static void injectPresenter(ValtaVioFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
