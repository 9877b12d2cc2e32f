/*
 * Stores the given factory in the fragment's viewModelFactory field and does no other work.
 */
package settings.support;

import com.talraria.talrariaApp.ui.settings.view.SettingsFragment;

import di.ViewModelFactory;

public final class SettingsFragmentBinder {
  public static void injectDependency(SettingsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
