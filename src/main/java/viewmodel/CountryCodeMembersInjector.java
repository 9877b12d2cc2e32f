/*
 * Sets a CountryCodeViewModel's public localisationUtil field; CountryCodeViewModelFactory.get
 * calls it right after construction.
 */
package viewmodel;

import app.common.LocalisationUtil;

public final class CountryCodeMembersInjector {

    public static void injectLocalisationUtil(CountryCodeViewModel countryCodeViewModel, LocalisationUtil localisationUtil) {
        countryCodeViewModel.localisationUtil = localisationUtil;
    }
}
