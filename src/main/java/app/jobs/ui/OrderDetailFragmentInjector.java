/*
 * Field-injection helper that writes the given ViewModelFactory into an OrderDetailFragment's
 * viewModelFactory field. The fragment sees the factory only after this call.
 */
package app.jobs.ui;

import com.talraria.talrariaApp.ui.my_order.view.OrderDetailFragment;

import di.ViewModelFactory;

public final class OrderDetailFragmentInjector {

    public static void injectViewModelFactory(OrderDetailFragment orderDetailFragment,
                                              ViewModelFactory viewModelFactory) {
        orderDetailFragment.viewModelFactory = viewModelFactory;
    }
}
