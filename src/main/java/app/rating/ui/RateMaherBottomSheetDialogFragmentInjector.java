package app.rating.ui;

import com.talraria.talrariaApp.ui.rating.view.RateMaherBottomSheetDialogFragment;

import di.ViewModelFactory;

/**
 * A class to perform dependency injection for android classes
 */
public final class RateMaherBottomSheetDialogFragmentInjector {
    /**
     * Writes the factory straight into the field; must run before the fragment reads
     * viewModelFactory.
     */
    public static void injectDependency(RateMaherBottomSheetDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
