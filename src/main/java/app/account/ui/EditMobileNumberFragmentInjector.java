/*
 * Injection helper that assigns the given ViewModelFactory directly to the fragment's
 * viewModelFactory field, passing null through unchanged.
 */
package app.account.ui;

import com.talraria.talrariaApp.ui.my_account.view.EditMobileNumberFragment;

import di.ViewModelFactory;

public final class EditMobileNumberFragmentInjector {
  public static void injectFactory(EditMobileNumberFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
