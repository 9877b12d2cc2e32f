/*
 * Declares the Dagger Android injector for HomeFragment, with a nested factory that creates one
 * per fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.main.view.HomeFragment;
import dagger.android.AndroidInjector;

public abstract interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    // factory that creates this injector
    interface HomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {}

}
