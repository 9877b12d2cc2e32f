/*
 * Writes the given factory into the fragment's public viewModelFactory field, replacing whatever
 * value it held before.
 */
package app.location.ui;

import di.ViewModelFactory;

import com.talraria.talrariaApp.ui.location.view.SearchLocationFragment;

public final class SearchLocationFragmentInjector {
    public static void bindViewModelFactory(SearchLocationFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
