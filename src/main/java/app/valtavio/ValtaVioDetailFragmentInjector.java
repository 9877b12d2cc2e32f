/*
 * Sets the fragment's viewModelFactory field to the factory it is given and does nothing else.
 */
package app.valtavio;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioDetailFragment;

import di.ViewModelFactory;

public final class ValtaVioDetailFragmentInjector {

    public static void injectViewModel(ValtaVioDetailFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
