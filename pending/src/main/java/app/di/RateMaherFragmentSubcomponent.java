package app.di;

import com.talraria.talrariaApp.ui.rating.view.RateMaherFragment;
import app.injection.b_2;

/**
 * Injector for RateMaherFragment; the nested builder must use the same type argument.
 */
public abstract interface RateMaherFragmentSubcomponent extends b_2<RateMaherFragment> {

    // factory that creates this injector
    interface RateMaherFragmentSubcomponentBuilder extends b_2.a_2<RateMaherFragment> {}

}
