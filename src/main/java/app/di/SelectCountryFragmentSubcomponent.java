/*
 * Declares the Dagger Android injector for SelectCountryFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.login.view.SelectCountryFragment;
import dagger.android.AndroidInjector;

public abstract interface SelectCountryFragmentSubcomponent extends AndroidInjector<SelectCountryFragment> {

    // factory that creates this injector
    interface SelectCountryFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectCountryFragment> {}

}
