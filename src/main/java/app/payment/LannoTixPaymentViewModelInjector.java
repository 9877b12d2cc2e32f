/*
 * Writes the two dependencies straight into the ViewModel's public fields. The factory calls both
 * methods after construction, before returning the instance.
 */
package app.payment;

import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class LannoTixPaymentViewModelInjector {
  public static void setLocalisationUtil(LannoTixPaymentViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void setPreferenceHelper(LannoTixPaymentViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
