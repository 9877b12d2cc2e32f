/*
 * Assigns the three CreateOrderViewModel fields that its constructor does not take.
 * injectAppSettings stores the AppPreferences value in the field named preferenceHelper, and each
 * method overwrites its field with whatever value it is given.
 */
package app.checkout;

import app.common.AppPreferences;
import app.common.LocalisationUtil;
import app.analytics.AnalyticsEventTracker;

public final class ServiceOrderViewModel_MembersInjector {
  public static void injectFireBaseEventsHandler(CreateOrderViewModel instance,
      AnalyticsEventTracker fireBaseEventsHandler) {
    instance.fireBaseEventsHandler = fireBaseEventsHandler;
  }

  public static void injectLocalisationUtil(CreateOrderViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectAppSettings(CreateOrderViewModel instance,
      AppPreferences appSettings) {
    instance.preferenceHelper = appSettings;
  }
}
