/*
 * Declares a Dagger Android injector whose target is AddressListFragment, paired with a factory of
 * that same type.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.location.ui.AddressListFragment;

public abstract interface ServiceInjectorSubcomponent extends AndroidInjector<AddressListFragment> {

    // factory that creates this injector
    interface ServiceInjectorSubcomponentBuilder extends AndroidInjector.Factory<AddressListFragment> {}

}
