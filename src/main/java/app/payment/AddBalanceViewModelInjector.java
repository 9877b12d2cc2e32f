/*
 * Sets the public localisationUtil field of an AddBalanceViewModel, replacing any earlier value.
 */
package app.payment;

import app.common.LocalisationUtil;

public final class AddBalanceViewModelInjector {
    public static final void injectLocalisationUtil(AddBalanceViewModel addBalanceViewModel, LocalisationUtil localisationUtil) {
        addBalanceViewModel.localisationUtil= localisationUtil;
    }
}
