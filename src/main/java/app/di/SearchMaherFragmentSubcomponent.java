/*
 * Declares the Dagger Android injector for SearchMaherFragment, with a nested factory that creates
 * one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.choose_maher.view.SearchMaherFragment;
import dagger.android.AndroidInjector;

public abstract interface SearchMaherFragmentSubcomponent extends AndroidInjector<SearchMaherFragment> {

    // factory that creates this injector
    interface SearchMaherFragmentSubcomponentBuilder extends AndroidInjector.Factory<SearchMaherFragment> {}

}
