/*
 * Assigns PaymentMethodViewModel's localisationUtil field, overwriting any earlier value.
 */
package app.checkout;

import app.common.LocalisationUtil;

public final class PaymentMethodViewModel_MembersInjector {
  public static void injectLocalisationUtil(PaymentMethodViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
