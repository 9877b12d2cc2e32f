/*
 * Sets the view model's public localisation field; the factory calls it straight after
 * construction.
 */
package account;

import app.common.LocalisationUtil;

public final class ConfirmAccountViewModelInjector {
  public static void injectLocalisationUtil(ConfirmAccountViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
