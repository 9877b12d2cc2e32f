package app.di;

import com.talraria.talrariaApp.ui.choose_maher.view.SearchMaherFragment;
import app.injection.b_2;

/**
 * Injector for SearchMaherFragment; the nested builder must use the same type argument.
 */
public abstract interface SearchMaherFragmentSubcomponent extends b_2<SearchMaherFragment> {

    // factory that creates this injector
    interface SearchMaherFragmentSubcomponentBuilder extends b_2.a_2<SearchMaherFragment> {}

}
