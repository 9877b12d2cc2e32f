/*
 * Assigns the given ViewModelFactory to a MyAccountFragment's viewModelFactory field without any
 * null check.
 */
package account;

import com.talraria.talrariaApp.ui.my_account.view.MyAccountFragment;

import di.ViewModelFactory;

public final class MyAccountFragmentInjector {
    public static void injectFactory(MyAccountFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
