/*
 * Declares the Dagger Android injector for SplashActivity, with a nested factory that creates one
 * per activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.login.view.SplashActivity;
import dagger.android.AndroidInjector;

public abstract interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    // factory that creates this injector
    interface SplashActivitySubcomponentBuilder extends AndroidInjector.Factory<SplashActivity> {}

}
