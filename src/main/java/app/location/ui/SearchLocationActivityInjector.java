/*
 * Assigns the factory to the activity's public viewModelFactory field, overwriting any previous
 * value.
 */
package app.location.ui;

import di.ViewModelFactory;

import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity;

public final class SearchLocationActivityInjector {

    public static void bindViewModelFactory(SearchLocationActivity activity, ViewModelFactory factory) {
        activity.viewModelFactory = factory;
    }
}
