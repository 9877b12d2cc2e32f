/*
 * Declares the Dagger Android injector for RateMaherActivity, with a nested factory that creates
 * one from an activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.rating.view.RateMaherActivity;
import dagger.android.AndroidInjector;

public abstract interface RateMaherActivitySubcomponent extends AndroidInjector<RateMaherActivity> {

    // factory that creates this injector
    interface RateMaherActivitySubcomponentBuilder extends AndroidInjector.Factory<RateMaherActivity> {}

}
