/*
 * Declares the Dagger Android injector for ReactivateAccountFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.login.view.ReactivateAccountFragment;
import dagger.android.AndroidInjector;

public abstract interface ReactivateAccountFragmentSubcomponent extends AndroidInjector<ReactivateAccountFragment> {

    // factory that creates this injector
    interface ReactivateAccountFragmentSubcomponentBuilder extends AndroidInjector.Factory<ReactivateAccountFragment> {}

}
