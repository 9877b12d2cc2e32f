/*
 * Sets the activity's viewModelFactory field to the factory it is given and does nothing else.
 */
package app.valtavio;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioActivity;

import di.ViewModelFactory;

public final class ValtaVioActivityInjector {

    public static void injectViewModel(ValtaVioActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
