/*
 * Declares the Dagger Android injector for MyAccountActivity, with a nested factory that creates
 * one from an activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_account.view.MyAccountActivity;
import dagger.android.AndroidInjector;

public abstract interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {

    // factory that creates this injector
    interface MyAccountActivitySubcomponentBuilder extends AndroidInjector.Factory<MyAccountActivity> {}

}
