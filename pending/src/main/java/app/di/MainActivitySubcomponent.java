package app.di;

import com.talraria.talrariaApp.ui.main.view.MainActivity;
import app.injection.b_2;

/**
 * Injector for MainActivity; the nested builder must use the same type argument.
 */
public abstract interface MainActivitySubcomponent extends b_2<MainActivity> {

    // factory that creates this injector
    interface MainActivitySubcomponentBuilder extends b_2.a_2<MainActivity> {}

}
