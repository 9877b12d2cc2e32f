/*
 * Declares the Dagger Android injector for OrderDetailActivity, with a nested factory that creates
 * one from an activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import dagger.android.AndroidInjector;

public abstract interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {

    // factory that creates this injector
    interface OrderDetailActivitySubcomponentBuilder extends AndroidInjector.Factory<OrderDetailActivity> {}

}
