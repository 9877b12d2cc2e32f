/*
 * Assigns the given ViewModelFactory to an EditAccountFragment's viewModelFactory field without
 * any null check.
 */
package account;

import com.talraria.talrariaApp.ui.my_account.view.EditAccountFragment;

import di.ViewModelFactory;

public final class AccountFragmentInjector {
    public static void injectFactory(EditAccountFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
