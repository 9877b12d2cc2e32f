/*
 * Assigns a ViewModelFactory directly to a MainActivity's viewModelFactory field.
 */
package app.home.ui;

import com.talraria.talrariaApp.ui.main.view.MainActivity;

import di.ViewModelFactory;

public final class MainActivityInjector {

    public static void injectNavigator(MainActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
