/*
 * Static helper that stores the given factory in the activity's viewModelFactory field, replacing
 * any earlier value.
 */
package app.wallet.cards;

import com.talraria.talrariaApp.ui.wallet.view.MyWalletActivity;

import di.ViewModelFactory;

public final class WalletStateBinder {

    public static void setWalletState(MyWalletActivity activity, ViewModelFactory value) {
        activity.viewModelFactory = value;
    }
}
