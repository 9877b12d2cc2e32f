/*
 * Assigns the given LocalisationUtil to the fragment's field. It must run before the fragment
 * reads that field.
 */
package app.jobs.ui;

import com.talraria.talrariaApp.ui.my_order.view.ConfirmCancelJobBottomSheetDialogFragment;

import app.common.LocalisationUtil;

public final class ConfirmCancelJobInjector {

    public static final void injectViewModel
            (ConfirmCancelJobBottomSheetDialogFragment fragment, LocalisationUtil localisationUtil) {
        fragment.localisationUtil = localisationUtil;
    }
}
