package app.di;

import com.talraria.talrariaApp.ui.login.view.SelectCountryFragment;
import app.injection.b_2;

/**
 * Injector for SelectCountryFragment; the builder below must name the same type.
 */
public abstract interface SelectCountryFragmentSubcomponent extends b_2<SelectCountryFragment> {

    // factory that creates this injector
    interface SelectCountryFragmentSubcomponentBuilder extends b_2.a_2<SelectCountryFragment> {}

}
