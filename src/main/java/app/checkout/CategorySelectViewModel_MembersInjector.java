/*
 * Assigns the public fields of CategorySelectViewModel that its constructor does not take; each
 * method overwrites its field with the given value.
 */
package app.checkout;

import app.common.LocalisationUtil;
import app.analytics.AnalyticsEventTracker;

public final class CategorySelectViewModel_MembersInjector {
  public static void injectFireBaseEventsHandler(CategorySelectViewModel instance,
      AnalyticsEventTracker fireBaseEventsHandler) {
    instance.fireBaseEventsHandler = fireBaseEventsHandler;
  }

  public static void injectLocalisationUtil(CategorySelectViewModel instance,
      LocalisationUtil localisationUtil) {
    instance.localisationUtil = localisationUtil;
  }
}
