/*
 * Static setters that write SoldaRaViewModel's three public dependency fields after construction.
 * SoldaRaViewModelFactory calls all three on each new instance, and each matching getter of the
 * view model throws until its field is set.
 */
package app.soldara;

import app.common.LocalisationUtil;
import app.common.AppPreferences;
import app.analytics.AnalyticsEventTracker;

public final class SoldaRaViewModelInjector {
    public static void injectFireBaseEventsHandler(SoldaRaViewModel instance, AnalyticsEventTracker eventsHandler) {
        instance.fireBaseEventsHandler = eventsHandler;
    }

    public static void injectLocalisationUtil(SoldaRaViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }

    public static void injectPreferenceHelper(SoldaRaViewModel instance, AppPreferences preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
