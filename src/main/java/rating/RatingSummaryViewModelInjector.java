/*
 * Assigns the LocalisationUtil field of a RatingSummaryViewModel after the object has been
 * constructed.
 */
package rating;

import app.common.LocalisationUtil;

public final class RatingSummaryViewModelInjector {

    public static void injectLocalisationUtil(RatingSummaryViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
