/*
 * Sets the public localisationUtil field on a SavedAddressesViewModel after its constructor has
 * run.
 */
package app.toolbar;

import app.common.LocalisationUtil;

public final class SavedAddressesViewModel_MembersInjector {
    public static void injectLocalisationUtil(SavedAddressesViewModel savedAddressesViewModel, LocalisationUtil localisationUtil) {
        savedAddressesViewModel.localisationUtil = localisationUtil;
    }
}
