/*
 * Sets the localisationUtil field of a MaherProfileViewModel after construction, as
 * ReviewViewModelFactory does.
 */
package app.review;

import app.common.LocalisationUtil;

public final class ReviewLocalisationInjector {

    public static void injectLocalisationUtil(MaherProfileViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
