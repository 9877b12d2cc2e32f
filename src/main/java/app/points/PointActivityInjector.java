/*
 * Assigns the given view model factory straight into the activity's viewModelFactory field,
 * without checks.
 */
package app.points;

import com.talraria.talrariaApp.ui.talraria_point.view.TalrariaPointActivity;

import di.ViewModelFactory;

public final class PointActivityInjector {

    public static void injectBinding(TalrariaPointActivity target, ViewModelFactory factory) {
        target.viewModelFactory = factory;
    }
}
