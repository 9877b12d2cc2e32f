package app.di;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioFragment;
import dagger.android.AndroidInjector;

/**
 * Injector for ValtaVioFragment; the nested builder must use the same type argument.
 */
public abstract interface ValtaVioFragmentSubcomponent extends AndroidInjector<ValtaVioFragment> {

    // factory that creates this injector
    interface ValtaVioFragmentSubcomponentBuilder extends AndroidInjector.Factory<ValtaVioFragment> {}

}
