/*
 * Writes each field-injected dependency of a RegisterViewModel straight into its public field,
 * with one static method per dependency and no check for null or for a value already set.
 */
package app.login.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class RegisterViewModel_MembersInjector {
  public static void injectLocalisationUtil(RegisterViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectPreferenceHelper(RegisterViewModel instance,
      AppPreferences preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectFireBaseEventsHandler(RegisterViewModel instance,
      AnalyticsEventTracker fireBaseEventsHandler) {
    instance.fireBaseEventsHandler = fireBaseEventsHandler;
  }
}
