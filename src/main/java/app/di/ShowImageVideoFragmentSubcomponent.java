/*
 * Declares the Dagger Android injector for ShowImageVideoFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.chat.view.ShowImageVideoFragment;
import dagger.android.AndroidInjector;

public abstract interface ShowImageVideoFragmentSubcomponent extends AndroidInjector<ShowImageVideoFragment> {

    // factory that creates this injector
    interface ShowImageVideoFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShowImageVideoFragment> {}

}
