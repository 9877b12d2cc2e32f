/*
 * Gives a SelectServiceFragment its ViewModelFactory by writing the factory into the fragment's
 * viewModelFactory field, storing null as given.
 */
package app.navigation2;

import com.talraria.talrariaApp.ui.select_service.view.SelectServiceFragment;

import di.ViewModelFactory;

public final class SelectServiceInjector {
    public static void injectViewModel(SelectServiceFragment selectServiceFragment, ViewModelFactory viewModelFactory) {
        selectServiceFragment.viewModelFactory = viewModelFactory;
    }

}
