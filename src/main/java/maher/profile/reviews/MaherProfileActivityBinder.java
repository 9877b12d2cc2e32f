/*
 * Injection helper that assigns the given ViewModelFactory to the activity's viewModelFactory
 * field, without any checks.
 */
package maher.profile.reviews;

import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileActivity;

import di.ViewModelFactory;

public final class MaherProfileActivityBinder {
    public static void injectViewModel(MaherProfileActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
