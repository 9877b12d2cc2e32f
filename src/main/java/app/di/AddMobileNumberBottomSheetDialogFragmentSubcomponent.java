/*
 * Declares the Dagger Android injector for AddMobileNumberBottomSheetDialogFragment; the nested
 * factory receives the dialog fragment instance and returns an injector typed to that same class.
 */
package app.di;

import com.talraria.talrariaApp.ui.login.view.AddMobileNumberBottomSheetDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface AddMobileNumberBottomSheetDialogFragmentSubcomponent extends AndroidInjector<AddMobileNumberBottomSheetDialogFragment> {

    // factory that creates this injector
    interface AddMobileNumberBottomSheetDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<AddMobileNumberBottomSheetDialogFragment> {}

}
