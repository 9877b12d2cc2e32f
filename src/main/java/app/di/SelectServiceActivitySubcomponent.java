/*
 * Declares the Dagger Android injector for SelectServiceActivity, with a nested factory that
 * creates one from the activity instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.select_service.view.SelectServiceActivity;
import dagger.android.AndroidInjector;

public abstract interface SelectServiceActivitySubcomponent extends AndroidInjector<SelectServiceActivity> {

    // factory that creates this injector
    interface SelectServiceActivitySubcomponentBuilder extends AndroidInjector.Factory<SelectServiceActivity> {}

}
