/*
 * Declares the Dagger Android injector for SettingActivity, with a nested factory that creates one
 * from an activity instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.settings.view.SettingActivity;
import dagger.android.AndroidInjector;

public abstract interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

    // factory that creates this injector
    interface SettingActivitySubcomponentBuilder extends AndroidInjector.Factory<SettingActivity> {}

}
