/*
 * Declares the Dagger Android injector for SaveLocationFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.location.view.SaveLocationFragment;
import dagger.android.AndroidInjector;

public abstract interface SaveLocationFragmentSubcomponent extends AndroidInjector<SaveLocationFragment> {

    // factory that creates this injector
    interface SaveLocationFragmentSubcomponentBuilder extends AndroidInjector.Factory<SaveLocationFragment> {}

}
