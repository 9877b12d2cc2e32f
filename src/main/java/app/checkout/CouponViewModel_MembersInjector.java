/*
 * Assigns CouponViewModel's two public dependency fields; until both are set, the view model's
 * matching getters throw.
 */
package app.checkout;

import app.common.LocalisationUtil;
import app.analytics.AnalyticsEventTracker;

public final class CouponViewModel_MembersInjector {
  public static void injectFireBaseEventsHandler(CouponViewModel instance,
      AnalyticsEventTracker fireBaseEventsHandler) {
    instance.fireBaseEventsHandler = fireBaseEventsHandler;
  }

  public static void injectLocalisationUtil(CouponViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
