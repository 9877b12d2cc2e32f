/*
 * Declares the Dagger Android injector for SearchLocationActivity, with a nested factory that
 * creates one from the activity instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.location.view.SearchLocationActivity;
import dagger.android.AndroidInjector;

public abstract interface SearchLocationActivitySubcomponent extends AndroidInjector<SearchLocationActivity> {

    // factory that creates this injector
    interface SearchLocationActivitySubcomponentBuilder extends AndroidInjector.Factory<SearchLocationActivity> {}

}
