/*
 * Declares the Dagger Android injector for SettingsFragment, with a nested factory that creates
 * one from a fragment instance.
 */
package app.di;

import com.talraria.talrariaApp.ui.settings.view.SettingsFragment;
import dagger.android.AndroidInjector;

public abstract interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

    // factory that creates this injector
    interface SettingsFragmentSubcomponentBuilder extends AndroidInjector.Factory<SettingsFragment> {}

}
