/*
 * Gives a MyWalletFragment its ViewModelFactory by writing it straight into the fragment's
 * viewModelFactory field, with no null check.
 */
package app.wallet.cards;

import com.talraria.talrariaApp.ui.wallet.view.MyWalletFragment;

import di.ViewModelFactory;

public final class MyWalletFragmentInjector {
    public static void injectPresenter(MyWalletFragment fragment,
                                       ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
