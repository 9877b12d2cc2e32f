/*
 * Writes a ViewModelFactory straight into a DateTimeActivity's viewModelFactory field, replacing
 * whatever the field held before.
 */
package app.datetime;

import com.talraria.talrariaApp.ui.date_time.view.DateTimeActivity;

import di.ViewModelFactory;

public final class DateTimeActivityInjector {
    public static void injectViewModel(DateTimeActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
