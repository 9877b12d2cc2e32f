/*
 * Declares the Dagger Android injector for AddBalanceFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.wallet.view.AddBalanceFragment;
import dagger.android.AndroidInjector;

public abstract interface AddBalanceFragmentSubcomponent extends AndroidInjector<AddBalanceFragment> {

    // factory that creates this injector
    interface AddBalanceFragmentSubcomponentBuilder extends AndroidInjector.Factory<AddBalanceFragment> {}

}
