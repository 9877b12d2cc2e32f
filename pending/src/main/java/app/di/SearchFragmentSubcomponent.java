package app.di;

import com.talraria.talrariaApp.ui.search.view.SearchFragment;
import app.injection.b_2;

/**
 * Injector for SearchFragment; the nested builder must use the same type argument.
 */
public abstract interface SearchFragmentSubcomponent extends b_2<SearchFragment> {

    // factory that creates this injector
    interface SearchFragmentSubcomponentBuilder extends b_2.a_2<SearchFragment> {}

}
