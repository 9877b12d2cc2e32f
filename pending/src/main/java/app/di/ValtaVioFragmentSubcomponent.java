package app.di;

import com.talraria.talrariaApp.ui.fav_maher.view.ValtaVioFragment;
import app.injection.b_2;

/**
 * Injector for ValtaVioFragment; the nested builder must use the same type argument.
 */
public abstract interface ValtaVioFragmentSubcomponent extends b_2<ValtaVioFragment> {

    // factory that creates this injector
    interface ValtaVioFragmentSubcomponentBuilder extends b_2.a_2<ValtaVioFragment> {}

}
