/*
 * Injection helper that assigns the given ViewModelFactory to the fragment's viewModelFactory
 * field, without any checks.
 */
package maher.profile.reviews;

import com.talraria.talrariaApp.ui.maher_profile.view.MaherProfileFragment;

import di.ViewModelFactory;

public final class MaherProfileFragmentBinder {
    public static void injectViewModel(MaherProfileFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
