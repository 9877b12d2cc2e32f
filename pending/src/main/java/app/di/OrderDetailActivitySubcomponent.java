package app.di;

import com.talraria.talrariaApp.ui.my_order.view.OrderDetailActivity;
import app.injection.b_2;

/**
 * Injector for OrderDetailActivity; the nested builder must use the same type argument.
 */
public abstract interface OrderDetailActivitySubcomponent extends b_2<OrderDetailActivity> {

    // factory that creates this injector
    interface OrderDetailActivitySubcomponentBuilder extends b_2.a_2<OrderDetailActivity> {}

}
