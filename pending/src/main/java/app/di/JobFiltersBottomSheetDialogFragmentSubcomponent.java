package app.di;

import com.talraria.talrariaApp.ui.my_order.view.JobFiltersBottomSheetDialogFragment;
import app.injection.b_2;

/**
 * Injector for JobFiltersBottomSheetDialogFragment; the builder below must use the same type
 * argument.
 */
public abstract interface JobFiltersBottomSheetDialogFragmentSubcomponent extends b_2<JobFiltersBottomSheetDialogFragment> {

    // factory that creates this injector
    interface JobFiltersBottomSheetDialogFragmentSubcomponentBuilder extends b_2.a_2<JobFiltersBottomSheetDialogFragment> {}

}
