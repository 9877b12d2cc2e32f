/*
 * Declares the Dagger Android injector for SearchFragment, with a nested factory that creates one
 * per fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.search.view.SearchFragment;
import dagger.android.AndroidInjector;

public abstract interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {

    // factory that creates this injector
    interface SearchFragmentSubcomponentBuilder extends AndroidInjector.Factory<SearchFragment> {}

}
