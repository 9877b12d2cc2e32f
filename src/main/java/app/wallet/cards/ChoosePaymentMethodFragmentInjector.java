/*
 * Supplies a ChoosePaymentMethodFragment with its ViewModelFactory by assigning the fragment's
 * viewModelFactory field directly; a null factory is stored unchanged.
 */
package app.wallet.cards;

import com.talraria.talrariaApp.ui.wallet.view.ChoosePaymentMethodFragment;

import di.ViewModelFactory;

public final class ChoosePaymentMethodFragmentInjector {
    public static void injectPresenter(ChoosePaymentMethodFragment fragment,
                                       ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
