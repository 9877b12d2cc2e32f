/*
 * Field-injection helper that writes the given ViewModelFactory into a CancelJobFragment's
 * viewModelFactory field. The fragment sees the factory only after this has been called.
 */
package app.jobs.ui;

import com.talraria.talrariaApp.ui.my_order.view.CancelJobFragment;

import di.ViewModelFactory;

public final class CancelJobFragmentInjector {

    public static void injectViewModelFactory(CancelJobFragment cancelJobFragment,
                                              ViewModelFactory viewModelFactory) {
        cancelJobFragment.viewModelFactory = viewModelFactory;
    }
}
