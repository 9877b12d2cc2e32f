/*
 * Declares the Dagger Android injector for EnterLocationFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.location.view.EnterLocationFragment;
import dagger.android.AndroidInjector;

public abstract interface EnterLocationFragmentSubcomponent extends AndroidInjector<EnterLocationFragment> {

    // factory that creates this injector
    interface EnterLocationFragmentSubcomponentBuilder extends AndroidInjector.Factory<EnterLocationFragment> {}

}
