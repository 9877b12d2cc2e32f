package app.di;

import com.talraria.talrariaApp.ui.location.view.SearchLocationFragment;
import app.injection.b_2;

/**
 * Injector for SearchLocationFragment; the builder below must name the same type.
 */
public abstract interface SearchLocationFragmentSubcomponent extends b_2<SearchLocationFragment> {

    // factory that creates this injector
    interface SearchLocationFragmentSubcomponentBuilder extends b_2.a_2<SearchLocationFragment> {}

}
