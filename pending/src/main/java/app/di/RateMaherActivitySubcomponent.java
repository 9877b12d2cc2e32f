package app.di;

import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity;
import app.injection.b_2;

/**
 * Injector for RateMaherActivity; the nested builder must use the same type argument.
 */
public abstract interface RateMaherActivitySubcomponent extends b_2<RateMaherActivity> {

    // factory that creates this injector
    interface RateMaherActivitySubcomponentBuilder extends b_2.a_2<RateMaherActivity> {}

}
