/*
 * Hands a ViewModelFactory to an AddBalanceFragment by writing it straight into the fragment's
 * viewModelFactory field, with no null check.
 */
package app.wallet.cards;

import com.talraria.talrariaApp.ui.wallet.view.AddBalanceFragment;

import di.ViewModelFactory;

public final class AddBalanceFragmentInjector {
    public static void injectPresenter(AddBalanceFragment fragment,
                                       ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
