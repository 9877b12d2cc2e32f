/*
 * Sets a CancelViewModel's public localisationUtil field after the view model is constructed.
 */
package cancel;

import app.common.LocalisationUtil;

public final class CancelViewModelInjector {

    public static void injectLocalisationUtil(CancelViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
