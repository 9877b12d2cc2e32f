package app.di;

import com.talraria.talrariaApp.ui.login.view.AddMobileNumberBottomSheetDialogFragment;
import app.injection.b_2;

/**
 * Injector for AddMobileNumberBottomSheetDialogFragment; keep the nested builder's type argument
 * identical to this one.
 */
public abstract interface AddMobileNumberBottomSheetDialogFragmentSubcomponent extends b_2<AddMobileNumberBottomSheetDialogFragment> {

    // factory that creates this injector
    interface AddMobileNumberBottomSheetDialogFragmentSubcomponentBuilder extends b_2.a_2<AddMobileNumberBottomSheetDialogFragment> {}

}
