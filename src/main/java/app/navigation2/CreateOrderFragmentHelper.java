/*
 * Hands a ViewModelFactory to a CreateOrderFragment by writing the fragment's viewModelFactory
 * field directly from this package.
 */
package app.navigation2;

import com.talraria.talrariaApp.ui.select_service.view.CreateOrderFragment;

import di.ViewModelFactory;

public final class CreateOrderFragmentHelper {
    public static void setCreateOrderDependency(CreateOrderFragment createOrderFragment,
                                         ViewModelFactory viewModelFactory){
        createOrderFragment.viewModelFactory = viewModelFactory;
    }
}
