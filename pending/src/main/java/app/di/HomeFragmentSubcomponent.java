package app.di;

import com.talraria.talrariaApp.ui.main.view.HomeFragment;
import app.injection.b_2;

/**
 * Injector for HomeFragment; the nested builder must use the same type argument.
 */
public abstract interface HomeFragmentSubcomponent extends b_2<HomeFragment> {

    // factory that creates this injector
    interface HomeFragmentSubcomponentBuilder extends b_2.a_2<HomeFragment> {}

}
