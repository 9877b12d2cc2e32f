package app.di;

import com.talraria.talrariaApp.ui.login.view.RegisterFragment;
import app.injection.b_2;

/**
 * Injector for RegisterFragment; the nested builder must use the same type argument.
 */
public abstract interface RegisterFragmentSubcomponent extends b_2<RegisterFragment> {

    // factory that creates this injector
    interface RegisterFragmentSubcomponentBuilder extends b_2.a_2<RegisterFragment> {}

}
