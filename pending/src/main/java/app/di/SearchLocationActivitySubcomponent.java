package app.di;

import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity;
import app.injection.b_2;

/**
 * Injector for SearchLocationActivity; the nested builder must use the same type argument.
 */
public abstract interface SearchLocationActivitySubcomponent extends b_2<SearchLocationActivity> {

    // factory that creates this injector
    interface SearchLocationActivitySubcomponentBuilder extends b_2.a_2<SearchLocationActivity> {}

}
