/*
 * Sets an ApplyCouponFragment's viewModelFactory field directly to the given factory, with no null
 * check.
 */
package app.navigation2;

import com.talraria.talrariaApp.ui.select_service.view.ApplyCouponFragment;

import di.ViewModelFactory;

public final class ApplyCouponInjector {
    public static void injectViewModel(ApplyCouponFragment applyCouponFragment, ViewModelFactory viewModelFactory) {
        applyCouponFragment.viewModelFactory = viewModelFactory;
    }

}
