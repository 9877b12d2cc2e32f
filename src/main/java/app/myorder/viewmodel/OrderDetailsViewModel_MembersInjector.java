/*
 * Static setters that write the three dependencies of OrderDetailViewModel directly into its
 * fields; OrderDetailsViewModelFactory.get calls all of them after construction.
 */
package app.myorder.viewmodel;

import app.analytics.AnalyticsEventTracker;
import app.common.AppPreferences;
import app.common.LocalisationUtil;

public final class OrderDetailsViewModel_MembersInjector {

  /**
   * Stores the analytics tracker in the fireBaseEventsHandler field.
   */
  public static void injectSessionStore(OrderDetailViewModel instance,
      AnalyticsEventTracker fireBaseEventsHandler) {
    instance.fireBaseEventsHandler = fireBaseEventsHandler;
  }

  public static void injectLocalisationUtil(OrderDetailViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }

  public static void injectAppConfig(OrderDetailViewModel instance,
      AppPreferences appPreferences) {
    instance.preferenceHelper = appPreferences;
  }
}
