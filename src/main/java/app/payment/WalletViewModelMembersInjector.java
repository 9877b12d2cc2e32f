/*
 * Writes the two field dependencies of WalletViewModel directly into its public fields. The
 * factory calls both methods after constructing the instance, before handing it out.
 */
package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class WalletViewModelMembersInjector {
  public static void injectLocalisationUtil(WalletViewModel instance,
                                            LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  /**
   * Every method that reads preferences, such as updateProfile and hasEmail, throws until this
   * assignment has been made.
   */
  public static void injectPreferenceHelper(WalletViewModel instance,
                                            AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
