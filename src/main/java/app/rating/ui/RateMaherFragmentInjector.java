package app.rating.ui;

import com.talraria.talrariaApp.ui.rating.view.RateMaherFragment;

import di.ViewModelFactory;

/**
 * A class to perform dependency injection for android classes
 */

public final class RateMaherFragmentInjector {
    public static void injectDependency(RateMaherFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
