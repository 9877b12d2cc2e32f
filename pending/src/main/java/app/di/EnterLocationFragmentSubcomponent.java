package app.di;

import com.talraria.talrariaApp.ui.location.view.EnterLocationFragment;
import app.injection.b_2;

/**
 * Injector for EnterLocationFragment; the builder below must name the same type.
 */
public abstract interface EnterLocationFragmentSubcomponent extends b_2<EnterLocationFragment> {

    // factory that creates this injector
    interface EnterLocationFragmentSubcomponentBuilder extends b_2.a_2<EnterLocationFragment> {}

}
