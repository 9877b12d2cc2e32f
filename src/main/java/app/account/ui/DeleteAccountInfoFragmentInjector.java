/*
 * Injection helper that assigns the given ViewModelFactory directly to the info fragment's
 * viewModelFactory field, passing null through unchanged.
 */
package app.account.ui;

import com.talraria.talrariaApp.ui.my_account.view.DeleteAccountInfoFragment;

import di.ViewModelFactory;

public final class DeleteAccountInfoFragmentInjector {
  public static void injectFactory(DeleteAccountInfoFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
