/*
 * Sets the public localisationUtil field on a SaveLocationViewModel after its constructor has run.
 */
package app.toolbar;

import app.common.LocalisationUtil;

public final class SaveLocationViewModel_MembersInjector {
    public static void injectLocalisationUtil(SaveLocationViewModel saveLocationViewModel, LocalisationUtil localisationUtil) {
        saveLocationViewModel.localisationUtil = localisationUtil;
    }
}
