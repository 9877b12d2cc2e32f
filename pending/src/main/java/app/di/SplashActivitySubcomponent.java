package app.di;

import com.talraria.talrariaApp.ui.login.view.SplashActivity;
import app.injection.b_2;

/**
 * Injector for SplashActivity; the nested builder must use the same type argument.
 */
public abstract interface SplashActivitySubcomponent extends b_2<SplashActivity> {

    // factory that creates this injector
    interface SplashActivitySubcomponentBuilder extends b_2.a_2<SplashActivity> {}

}
