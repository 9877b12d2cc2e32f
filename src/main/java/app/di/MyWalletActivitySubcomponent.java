/*
 * Declares the Dagger Android injector for MyWalletActivity, with a nested factory that creates
 * one from an activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity;
import dagger.android.AndroidInjector;

public abstract interface MyWalletActivitySubcomponent extends AndroidInjector<MyWalletActivity> {

    // factory that creates this injector
    interface MyWalletActivitySubcomponentBuilder extends AndroidInjector.Factory<MyWalletActivity> {}

}
