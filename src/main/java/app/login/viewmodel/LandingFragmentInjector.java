/*
 * Static setters that each write one dependency into a field of a PhoneVerifyViewModel;
 * LandingFragmentFactory calls all three right after construction.
 */
package app.login.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class LandingFragmentInjector {
  public static void injectHelper(PhoneVerifyViewModel phoneVerifyViewModel,
      AnalyticsEventTracker helper) {
    // Stores the analytics tracker in the field named fireBaseEventsHandler. There is no null
    // check, so a null argument is stored as it is.
    phoneVerifyViewModel.fireBaseEventsHandler = helper;
  }

  public static void injectLocalisationUtil(PhoneVerifyViewModel phoneVerifyViewModel,
      LocalisationUtil localisationUtil) {
    phoneVerifyViewModel.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(PhoneVerifyViewModel phoneVerifyViewModel,
      AppPreferences preferenceHelper) {
    phoneVerifyViewModel.preferenceHelper = preferenceHelper;
  }
}
