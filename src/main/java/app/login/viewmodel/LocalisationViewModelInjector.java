/*
 * Writes a LocalisationUtil into a public field of an AccountFormModel;
 * LocalisationViewModelFactory calls it right after construction.
 */
package app.login.viewmodel;

import app.common.LocalisationUtil;

public final class LocalisationViewModelInjector {
  public static void injectLocalisationUtil(AccountFormModel accountFormModel,
      LocalisationUtil localisationUtil) {
    accountFormModel.localisationUtil = localisationUtil;
  }
}
