/*
 * Declares the Dagger Android injector for GetCreditFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.get_credit.view.GetCreditFragment;
import dagger.android.AndroidInjector;

public abstract interface GetCreditFragmentSubcomponent extends AndroidInjector<GetCreditFragment> {

    // factory that creates this injector
    interface GetCreditFragmentSubcomponentBuilder extends AndroidInjector.Factory<GetCreditFragment> {}

}
