package app.di;

import com.talraria.talrariaApp.ui.settings.view.SettingActivity;
import app.injection.b_2;

/**
 * Injector for SettingActivity; the nested builder must use the same type argument.
 */
public abstract interface SettingActivitySubcomponent extends b_2<SettingActivity> {

    // factory that creates this injector
    interface SettingActivitySubcomponentBuilder extends b_2.a_2<SettingActivity> {}

}
