/*
 * Assigns the two public fields of a PaymentViewModel that its constructor does not take;
 * PaymentViewModelFactory calls both right after construction.
 */
package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class PaymentViewModelInjector {
    public static final void injectLocalisationUtil(PaymentViewModel paymentViewModel, LocalisationUtil localisationUtil) {
        paymentViewModel.localisationUtil=localisationUtil;
    }

    public static final void injectPreferenceHelper(PaymentViewModel paymentViewModel, AppPreferences preferenceHelper) {
        paymentViewModel.preferenceHelper= preferenceHelper;
    }
}
