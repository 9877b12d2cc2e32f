/*
 * Sets MyAccountViewModel's public localisationUtil field after construction.
 */
package account;

import app.common.LocalisationUtil;

public final class MyAccountViewModel_MembersInjector {
    public static void injectLocalisationUtil(MyAccountViewModel instance, LocalisationUtil localisationUtil) {
        instance.localisationUtil = localisationUtil;
    }
}
