/*
 * Injects the ViewModelFactory into a NegativeBalanceBottomSheetFragment by assigning the
 * fragment's viewModelFactory field directly; a null factory is stored as is.
 */
package app.wallet.cards;

import com.talraria.talrariaApp.ui.wallet.view.NegativeBalanceBottomSheetFragment;

import di.ViewModelFactory;

public final class NegativeBalanceBottomSheetFragmentInjector {
    public static void injectPresenter(NegativeBalanceBottomSheetFragment fragment,
                                       ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
