/*
 * Declares the Dagger Android injector for JobFiltersBottomSheetDialogFragment; the nested factory
 * takes that dialog fragment instance and returns an injector typed to the same class.
 */
package app.di;

import com.talraria.talrariaApp.ui.my_order.view.JobFiltersBottomSheetDialogFragment;
import dagger.android.AndroidInjector;

public abstract interface JobFiltersBottomSheetDialogFragmentSubcomponent extends AndroidInjector<JobFiltersBottomSheetDialogFragment> {

    // factory that creates this injector
    interface JobFiltersBottomSheetDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<JobFiltersBottomSheetDialogFragment> {}

}
