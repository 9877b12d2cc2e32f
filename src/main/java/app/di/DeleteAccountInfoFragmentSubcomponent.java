/*
 * Declares the Dagger Android injector for DeleteAccountInfoFragment, with a nested factory that
 * creates one from the fragment instance it is given.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_account.view.DeleteAccountInfoFragment;
import dagger.android.AndroidInjector;

public abstract interface DeleteAccountInfoFragmentSubcomponent extends AndroidInjector<DeleteAccountInfoFragment> {

    // factory that creates this injector
    interface DeleteAccountInfoFragmentSubcomponentBuilder extends AndroidInjector.Factory<DeleteAccountInfoFragment> {}

}
