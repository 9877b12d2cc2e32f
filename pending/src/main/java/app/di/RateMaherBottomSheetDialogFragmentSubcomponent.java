package app.di;

import com.talraria.talrariaApp.ui.rating.view.RateMaherBottomSheetDialogFragment;
import app.injection.b_2;

/**
 * Injector for RateMaherBottomSheetDialogFragment; the builder below must use the same type
 * argument.
 */
public abstract interface RateMaherBottomSheetDialogFragmentSubcomponent extends b_2<RateMaherBottomSheetDialogFragment> {

    // factory that creates this injector
    interface RateMaherBottomSheetDialogFragmentSubcomponentBuilder extends b_2.a_2<RateMaherBottomSheetDialogFragment> {}

}
