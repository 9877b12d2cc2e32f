/*
 * Declares the Dagger Android injector for MainActivity, with a nested factory that creates one
 * per activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.main.view.MainActivity;
import dagger.android.AndroidInjector;

public abstract interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    // factory that creates this injector
    interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {}

}
