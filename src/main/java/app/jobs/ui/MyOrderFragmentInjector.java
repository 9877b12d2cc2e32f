/*
 * Field-injection helper that writes the given ViewModelFactory into a MyOrderFragment's
 * viewModelFactory field. The fragment sees the factory only after this call.
 */
package app.jobs.ui;

import com.talraria.talrariaApp.ui.my_order.view.MyOrderFragment;

import di.ViewModelFactory;

public final class MyOrderFragmentInjector {

    public static void injectViewModelFactory(MyOrderFragment myOrderFragment,
                                              ViewModelFactory viewModelFactory) {
        myOrderFragment.viewModelFactory = viewModelFactory;
    }
}
