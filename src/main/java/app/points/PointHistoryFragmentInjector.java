/*
 * Assigns the given view model factory straight into the history fragment's viewModelFactory
 * field, without any checks.
 */
package app.points;

import com.talraria.talrariaApp.ui.talraria_point.view.PointHistoryFragment;

import di.ViewModelFactory;

public final class PointHistoryFragmentInjector {

    public static void injectBinding(PointHistoryFragment target, ViewModelFactory factory) {
        target.viewModelFactory = factory;
    }
}
