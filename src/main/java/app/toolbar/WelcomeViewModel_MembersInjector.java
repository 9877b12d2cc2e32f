/*
 * Sets the public localisationUtil field on a WelcomeViewModel after its constructor has run.
 */
package app.toolbar;

import app.common.LocalisationUtil;

public final class WelcomeViewModel_MembersInjector {
    public static void injectLocalisationUtil(WelcomeViewModel welcomeViewModel, LocalisationUtil localisationUtil) {
        welcomeViewModel.localisationUtil = localisationUtil;
    }
}
