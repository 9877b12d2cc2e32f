/*
 * Assigns localisationUtil on an already constructed PaymentMethodViewModel; the factory calls it
 * right after construction.
 */
package app.invoice;

import app.common.LocalisationUtil;

public final class PaymentMethodViewModelInjector {
    public static void injectLocalisationUtil(
        PaymentMethodViewModel target,
        LocalisationUtil localisationUtil
    ) {
        target.localisationUtil = localisationUtil;
    }
}
