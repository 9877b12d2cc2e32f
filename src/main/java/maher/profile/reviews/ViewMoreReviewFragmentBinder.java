/*
 * Injection helper that assigns the given ViewModelFactory to the fragment's viewModelFactory
 * field, without any checks.
 */
package maher.profile.reviews;

import com.talraria.talrariaApp.ui.maher_profile.view.ViewMoreReviewFragment;

import di.ViewModelFactory;

public final class ViewMoreReviewFragmentBinder {
    public static void injectViewModel(ViewMoreReviewFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
