/*
 * Stores the given factory in the activity's viewModelFactory field and does no other work.
 */
package settings.support;

import com.talraria.talrariaApp.ui.settings.view.SettingActivity;

import di.ViewModelFactory;

public final class SettingActivityBinder {
  public static void injectDependency(SettingActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
