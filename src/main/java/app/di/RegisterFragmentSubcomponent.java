/*
 * Declares the Dagger Android injector for RegisterFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.login.view.RegisterFragment;
import dagger.android.AndroidInjector;

public abstract interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {

    // factory that creates this injector
    interface RegisterFragmentSubcomponentBuilder extends AndroidInjector.Factory<RegisterFragment> {}

}
