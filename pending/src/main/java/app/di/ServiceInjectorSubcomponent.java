package app.di;

import app.injection.b_2;
import app.location.ui.AddressListFragment;

/**
 * Targets AddressListFragment; the builder below must use that same type argument.
 */
public abstract interface ServiceInjectorSubcomponent extends b_2<AddressListFragment> {

    // factory that creates this injector
    interface ServiceInjectorSubcomponentBuilder extends b_2.a_2<AddressListFragment> {}

}
