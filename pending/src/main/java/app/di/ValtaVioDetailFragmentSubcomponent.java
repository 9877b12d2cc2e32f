package app.di;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioDetailFragment;
import app.injection.b_2;

/**
 * Injector for ValtaVioDetailFragment; the builder below must name the same type.
 */
public abstract interface ValtaVioDetailFragmentSubcomponent extends b_2<ValtaVioDetailFragment> {

    // factory that creates this injector
    interface ValtaVioDetailFragmentSubcomponentBuilder extends b_2.a_2<ValtaVioDetailFragment> {}

}
