/*
 * Injection helper that assigns the given ViewModelFactory directly to the fragment's
 * viewModelFactory field.
 */
package app.account.ui;

import com.talraria.talrariaApp.ui.my_account.view.EditEmailFragment;

import di.ViewModelFactory;

public final class EditEmailFragmentInjector {
  public static void injectFactory(EditEmailFragment instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
