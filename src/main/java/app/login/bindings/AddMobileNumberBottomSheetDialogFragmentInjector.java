/*
 * Stores the given ViewModelFactory in the bottom sheet's viewModelFactory field, replacing
 * whatever value it held before.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.AddMobileNumberBottomSheetDialogFragment;

import di.ViewModelFactory;

public final class AddMobileNumberBottomSheetDialogFragmentInjector {
    public static void injectPresenter(AddMobileNumberBottomSheetDialogFragment fragment,ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
