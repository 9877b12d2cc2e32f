/*
 * Injection helper that assigns the given ViewModelFactory directly to the activity's
 * viewModelFactory field.
 */
package app.account.ui;

import com.talraria.talrariaApp.ui.my_account.view.MyAccountActivity;

import di.ViewModelFactory;

public final class MyAccountActivityInjector {
  public static void injectFactory(MyAccountActivity instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
