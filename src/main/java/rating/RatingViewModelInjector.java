/*
 * Provides two static setters that assign the localisation and analytics dependencies into a
 * RatingViewModel's public fields after construction. RatingViewModelFactory.get calls both before
 * returning the instance.
 */
package rating;

import app.analytics.AnalyticsEventTracker;
import app.common.LocalisationUtil;

public final class RatingViewModelInjector {

    public static void injectFireBaseEventsHandler(RatingViewModel instance, AnalyticsEventTracker fireBaseEventsHandler) {
        instance.fireBaseEventsHandler = fireBaseEventsHandler;
    }

    public static void injectLocalisationUtil(RatingViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
