package app.di;

import com.talraria.talrariaApp.ui.settings.view.SettingsFragment;
import app.injection.b_2;

/**
 * Injector for SettingsFragment; the builder below must name the same type.
 */
public abstract interface SettingsFragmentSubcomponent extends b_2<SettingsFragment> {

    // factory that creates this injector
    interface SettingsFragmentSubcomponentBuilder extends b_2.a_2<SettingsFragment> {}

}
