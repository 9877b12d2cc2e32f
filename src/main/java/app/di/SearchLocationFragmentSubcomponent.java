/*
 * Declares the Dagger Android injector for SearchLocationFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.location.view.SearchLocationFragment;
import dagger.android.AndroidInjector;

public abstract interface SearchLocationFragmentSubcomponent extends AndroidInjector<SearchLocationFragment> {

    // factory that creates this injector
    interface SearchLocationFragmentSubcomponentBuilder extends AndroidInjector.Factory<SearchLocationFragment> {}

}
