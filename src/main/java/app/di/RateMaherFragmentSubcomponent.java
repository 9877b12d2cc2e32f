/*
 * Declares the Dagger Android injector for RateMaherFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.rating.view.RateMaherFragment;
import dagger.android.AndroidInjector;

public abstract interface RateMaherFragmentSubcomponent extends AndroidInjector<RateMaherFragment> {

    // factory that creates this injector
    interface RateMaherFragmentSubcomponentBuilder extends AndroidInjector.Factory<RateMaherFragment> {}

}
