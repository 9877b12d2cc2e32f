package app.rating.ui;

import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity;

import di.ViewModelFactory;

/**
 * A class to perform dependency injection for android classes
 */
public final class RateMaherActivityInjector {
    /**
     * Writes the factory straight into the field; must run before the activity reads
     * viewModelFactory.
     */
    public static void injectDependency(RateMaherActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
