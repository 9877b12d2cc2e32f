/*
 * Assigns the given view model factory straight into the fragment's viewModelFactory field,
 * without checks.
 */
package app.points;

import com.talraria.talrariaApp.ui.talraria_point.view.TalrariaPointFragment;

import di.ViewModelFactory;

public final class PointFragmentInjector {

    public static void injectBinding(TalrariaPointFragment target, ViewModelFactory factory) {
        target.viewModelFactory = factory;
    }
}
