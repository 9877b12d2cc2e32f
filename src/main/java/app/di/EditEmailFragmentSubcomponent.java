/*
 * Declares the Dagger Android injector for EditEmailFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_account.view.EditEmailFragment;
import dagger.android.AndroidInjector;

public abstract interface EditEmailFragmentSubcomponent extends AndroidInjector<EditEmailFragment> {

    // factory that creates this injector
    interface EditEmailFragmentSubcomponentBuilder extends AndroidInjector.Factory<EditEmailFragment> {}

}
