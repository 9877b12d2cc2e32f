/*
 * Assigns LocalisationUtil directly to the view model's public field. The factory calls this
 * immediately after constructing the instance.
 */
package app.payment;

import app.common.LocalisationUtil;

public final class PendingBalanceViewModelMembersInjector {
  public static void injectLocalisationUtil(PendingBalanceViewModel instance,
                                            LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
