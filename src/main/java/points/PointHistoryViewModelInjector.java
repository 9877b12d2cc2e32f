/*
 * Sets PointHistoryViewModel's public localisationUtil field from outside the class, completing an
 * instance the factory has just constructed.
 */
package points;

import app.common.LocalisationUtil;

public final class PointHistoryViewModelInjector {
    public static void injectLocalisationUtil(PointHistoryViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
