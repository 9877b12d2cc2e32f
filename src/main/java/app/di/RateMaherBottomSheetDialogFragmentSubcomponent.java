/*
 * Declares the Dagger Android injector for RateMaherBottomSheetDialogFragment; the nested factory
 * takes that dialog fragment instance and returns an injector typed to the same class.
 */
package app.di;

import com.talraria.talrariaApp.ui.rating.view.RateMaherBottomSheetDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface RateMaherBottomSheetDialogFragmentSubcomponent extends AndroidInjector<RateMaherBottomSheetDialogFragment> {

    // factory that creates this injector
    interface RateMaherBottomSheetDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<RateMaherBottomSheetDialogFragment> {}

}
