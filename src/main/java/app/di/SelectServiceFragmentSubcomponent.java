/*
 * Declares the Dagger Android injector for SelectServiceFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.select_service.view.SelectServiceFragment;
import dagger.android.AndroidInjector;

public abstract interface SelectServiceFragmentSubcomponent extends AndroidInjector<SelectServiceFragment> {

    // factory that creates this injector
    interface SelectServiceFragmentSubcomponentBuilder extends AndroidInjector.Factory<SelectServiceFragment> {}

}
