/*
 * Declares the Dagger Android injector for EditMobileNumberFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_account.view.EditMobileNumberFragment;
import dagger.android.AndroidInjector;

public abstract interface EditMobileNumberFragmentSubcomponent extends AndroidInjector<EditMobileNumberFragment> {

    // factory that creates this injector
    interface EditMobileNumberFragmentSubcomponentBuilder extends AndroidInjector.Factory<EditMobileNumberFragment> {}

}
