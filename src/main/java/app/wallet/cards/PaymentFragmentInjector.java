/*
 * Gives a PaymentFragment its ViewModelFactory by writing the fragment's viewModelFactory field
 * directly, with no null check.
 */
package app.wallet.cards;

import com.talraria.talrariaApp.ui.wallet.view.PaymentFragment;

import di.ViewModelFactory;

public final class PaymentFragmentInjector {
    public static void injectPresenter(PaymentFragment fragment,
                                       ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
