package app.di;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for ValtaVioDetailFragment; the builder below must name the same type.
 */
public abstract interface ValtaVioDetailFragmentSubcomponent extends AndroidInjector<ValtaVioDetailFragment> {

    // factory that creates this injector
    interface ValtaVioDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<ValtaVioDetailFragment> {}

}
