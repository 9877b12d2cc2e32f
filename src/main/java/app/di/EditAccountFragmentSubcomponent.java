/*
 * Declares the Dagger Android injector for EditAccountFragment, with a nested factory that creates
 * one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_account.view.EditAccountFragment;
import dagger.android.AndroidInjector;

public abstract interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {

    // factory that creates this injector
    interface EditAccountFragmentSubcomponentBuilder extends AndroidInjector.Factory<EditAccountFragment> {}

}
