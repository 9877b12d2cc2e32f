/*
 * Assigns the given ViewModelFactory to the fragment's viewModelFactory field, so it must run
 * before the fragment reads that field.
 */
package app.navigation2;

import com.talraria.talrariaApp.ui.select_service.view.ChoosePaymentFragment;

import di.ViewModelFactory;

public final class ChoosePaymentFragmentInjector {

    public static void setBinding(ChoosePaymentFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
