/*
 * Writes a ViewModelFactory straight into a DateTimeFragment's viewModelFactory field, replacing
 * whatever the field held before.
 */
package app.datetime;

import com.talraria.talrariaApp.ui.date_time.view.DateTimeFragment;

import di.ViewModelFactory;

public final class DateTimeFragmentInjector {
    public static void injectViewModel(DateTimeFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
