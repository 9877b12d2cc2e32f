/*
 * Injection helper that assigns the given ViewModelFactory directly to the bottom sheet's
 * viewModelFactory field, passing null through unchanged.
 */
package app.account.ui;

import com.talraria.talrariaApp.ui.my_account.view.DeleteAccountBottomSheet;

import di.ViewModelFactory;

public final class DeleteAccountBottomSheetInjector {
  public static void injectFactory(DeleteAccountBottomSheet instance, ViewModelFactory factory) {
    instance.viewModelFactory = factory;
  }
}
