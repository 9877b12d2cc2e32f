/*
 * Static setters that hand an analytics tracker and a view-model factory to a LoginFragment by
 * writing its fields directly.
 */
package app.login.bindings;

import com.talraria.talrariaApp.ui.login.view.LoginFragment;

import app.analytics.AnalyticsEventTracker;
import di.ViewModelFactory;

public final class LoginFragmentBinder {
  public static void injectLoginComponent(LoginFragment mInstance, AnalyticsEventTracker mBinder) {
    mInstance.fireBaseEventsHandler = mBinder;
  }

  public static void injectLoginHelper(LoginFragment mInstance, ViewModelFactory mBinder) {
    mInstance.viewModelFactory = mBinder;
  }
}
